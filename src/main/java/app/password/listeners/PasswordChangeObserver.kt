/*
 * Observes one-shot state events for ChangePasswordActivity and turns each ViewState into a dialog
 * or a toast. Idle shows a dialog whose positive button goes back through BackPressClickListener.
 * Failure shows a toast. Toasts are shown only when activity.toast currently holds a value.
 */
package app.password.listeners

import androidx.lifecycle.Observer
import app.dialog.DialogBuilder
import app.event.Event
import app.ui.ext.orDefault
import com.calvidor.global.R
import com.calvidor.global.presentation.user.edit.password.view.ChangePasswordActivity
import event.EventEntity as StateEntity
import viewstate.ViewState

class PasswordChangeObserver(private val activity: ChangePasswordActivity
) :
    Observer<Event<StateEntity>?> {
    override fun onChanged(value: Event<StateEntity>?) {
        // When the event is null or has no unhandled content, the method returns early and shows
        // nothing.
        when(val viewState = value?.getContentIfNotHandled() ?: return) {
            is ViewState.Idle -> {
                DialogBuilder(activity).apply {
                    setMessage(activity.getString(R.string.a_temporary_password_was_sent_to_your_email_dot))
                    setPositiveButtonById(listener = BackPressClickListener(activity))
                }.show()
            }
            is ViewState.Loading -> {
                activity.toast.value?.showToast(activity.getString(R.string.password_is_changed))
                activity.onBackPressed()
            }
            is ViewState.Failure -> {
                // orDefault supplies the generic retry message when the failure carries no usable
                // text.
                val message = viewState.text.orDefault(activity.getString(R.string.an_error_occurred_dot_please_try_again_dot))
                activity.toast.value?.showToast(message)
            }
        }
    }
}
