package app.profile

import android.content.Intent
import androidx.lifecycle.Observer
import app.event.Event
import com.calvidor.global.presentation.user.edit.password.view.ChangePasswordActivity
import com.calvidor.global.presentation.user.edit.profile.view.EditProfileActivity
import profileevent.ProfileEvents

/** The edit-profile screen's state stream: the change-password row (BACK_CLICK) opens its screen. */
class EditProfileDataObserver<T : Event<*>?>(private val activity: EditProfileActivity) : Observer<T> {
    override fun onChanged(value: T) {
        if (value?.getContentIfNotHandled() is ProfileEvents.BACK_CLICK)
            activity.startActivity(Intent(activity, ChangePasswordActivity::class.java))
    }
}

/** The edit-profile screen's action stream; consumed once, as EditProfileDataObserver does. */
class EditProfileEntityObserver<T : Event<*>?>(private val activity: EditProfileActivity) : Observer<T> {
    override fun onChanged(value: T) {
        value?.getContentIfNotHandled()
    }
}
