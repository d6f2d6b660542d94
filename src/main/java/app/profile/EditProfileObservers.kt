package app.profile

import androidx.lifecycle.Observer
import app.event.Event
import com.calvidor.global.presentation.user.edit.profile.view.EditProfileActivity

/**
 * The edit-profile screen's state stream. Its view model handles its states itself
 * (onModelChanged), so each event is only consumed here.
 */
class EditProfileDataObserver<T : Event<*>?>(private val activity: EditProfileActivity) : Observer<T> {
    override fun onChanged(value: T) {
        value?.getContentIfNotHandled()
    }
}

/** The edit-profile screen's action stream; consumed once, as EditProfileDataObserver does. */
class EditProfileEntityObserver<T : Event<*>?>(private val activity: EditProfileActivity) : Observer<T> {
    override fun onChanged(value: T) {
        value?.getContentIfNotHandled()
    }
}
