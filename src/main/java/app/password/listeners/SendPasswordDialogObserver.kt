/*
 * Observes one-shot action events and, on ActionState.Completed, shows a confirmation dialog. Its
 * Send button starts the password reset through SendPasswordClickListener. Any other content is
 * ignored.
 */
package app.password.listeners

import androidx.lifecycle.Observer
import app.dialog.DialogBuilder
import app.event.Event
import com.calvidor.global.R
import com.calvidor.global.presentation.user.edit.password.view.ChangePasswordActivity
import event.EventEntity
import viewstate.ActionState

class SendPasswordDialogObserver(private val activity: ChangePasswordActivity) :
    Observer<Event<EventEntity>?> {

    override fun onChanged(value: Event<EventEntity>?) {
        // A null event or already-consumed content returns before any dialog is built.
        when (val content = value?.getContentIfNotHandled() ?: return) {
            is ActionState.Completed -> {
                DialogBuilder(activity).apply {
                    // The your_email string is passed as the format argument of the message.
                    setMessage(activity.getString(R.string.by_clicking_send_button_a_temporary_password_, activity.getString(R.string.your_email)))
                    setPositiveButton(activity.getString(R.string.send), SendPasswordClickListener(activity))
                    withCancelButton()
                    // Setting cancelable to true lets the user dismiss the dialog without choosing
                    // a button.
                    cancelable = true
                }.show()
            }
        }
    }
}
