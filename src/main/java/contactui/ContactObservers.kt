package contactui

import androidx.lifecycle.Observer
import app.event.Event
import com.calvidor.global.presentation.user.contact.view.ContactActivity
import contact.ContactEvent

/**
 * The contact rows. Email opens a feedback mail (ContactActivity.sendFeedbackEmail); the first
 * commit gives no number or channel for the other rows, so they do nothing.
 */
class ContactEventObserver<T : Event<*>?>(private val activity: ContactActivity) : Observer<T> {
    override fun onChanged(value: T) {
        when (value?.getContentIfNotHandled()) {
            is ContactEvent.Email -> activity.sendFeedbackEmail(null, null)
            else -> Unit
        }
    }
}

/** The contact screen's action stream; the view model sends nothing there, so events are only consumed. */
class ContactMessageObserver<T : Event<*>?>(private val activity: ContactActivity) : Observer<T> {
    override fun onChanged(value: T) {
        value?.getContentIfNotHandled()
    }
}
