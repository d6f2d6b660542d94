/*
 * Reacts to an AuthEvent.EmailSubmitted event by asking the user to confirm sending a temporary
 * password to the submitted address. The dialog can be cancelled, and its send button passes
 * control to SendPasswordClickListener, which starts the reset.
 */
package passwordconfirm

import androidx.lifecycle.Observer
import app.auth.AuthEvent
import app.dialog.DialogBuilder
import app.event.Event
import com.calvidor.global.R
import com.calvidor.global.presentation.login.content.password.view.PasswordConfirmFragment

class PasswordSentObserver(private val fragment: PasswordConfirmFragment) : Observer<Event<*>?> {
    override fun onChanged(event: Event<*>?) {
        // Only EmailSubmitted passes the filter, so the cast that follows cannot fail.
        event?.getContentIfNotHandled()
            ?.takeIf { it is AuthEvent.EmailSubmitted }
            ?.let { it as AuthEvent.EmailSubmitted }
            ?.also { e ->
                fragment.context?.let { context ->
                    DialogBuilder(context).run {
                        // requireContext cannot throw here, because context was just checked to be
                        // non-null.
                        fragment.requireContext().run {
                            setMessage(
                                getString(
                                    R.string.by_clicking_send_button_a_temporary_password_,
                                    e.email
                                )
                            )
                        }
                        // The listener holds the fragment and reads its password view model only
                        // when the button is tapped.
                        setPositiveButton(fragment.getString(R.string.send), SendPasswordClickListener(fragment))
                        withCancelButton()
                        cancelable = true
                        show()
                    }
                }
            }
    }
}
