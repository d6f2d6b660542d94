package profileview

import android.content.Intent
import androidx.lifecycle.Observer
import app.event.Event
import app.profile.IntroClickEvent
import app.profile.NameClickEvent
import com.calvidor.global.presentation.user.delete.view.DeleteAccountActivity
import com.calvidor.global.presentation.user.edit.profile.view.EditProfileActivity
import com.calvidor.global.presentation.user.profile.view.ProfileActivity

/** The profile rows: the name row opens the edit-profile screen, the second row (its clearAction) delete account. */
class ProfileEventObserver<T : Event<*>?>(private val activity: ProfileActivity) : Observer<T> {
    override fun onChanged(value: T) {
        when (value?.getContentIfNotHandled()) {
            is NameClickEvent -> activity.startActivity(Intent(activity, EditProfileActivity::class.java))
            is IntroClickEvent -> activity.startActivity(Intent(activity, DeleteAccountActivity::class.java))
            else -> Unit
        }
    }
}

/** The profile screen's action stream; the view model sends nothing there, so events are only consumed. */
class ProfileStateObserver<T : Event<*>?>(private val activity: ProfileActivity) : Observer<T> {
    override fun onChanged(value: T) {
        value?.getContentIfNotHandled()
    }
}
