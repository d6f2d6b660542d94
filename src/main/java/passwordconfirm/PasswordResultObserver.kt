/*
 * Handles one-off results for the password confirm screen. An AuthState.Idle result shows a dialog
 * saying a temporary password was emailed, while any UiState is passed to the fragment's login
 * view model. Any other content is ignored.
 */
package passwordconfirm

import androidx.lifecycle.Observer
import app.auth.AuthState
import app.dialog.DialogBuilder
import app.event.Event
import app.ui.state.UiState
import com.calvidor.global.R
import com.calvidor.global.presentation.login.content.password.view.PasswordConfirmFragment

class PasswordResultObserver(private val fragment: PasswordConfirmFragment) : Observer<Event<*>?> {

    override fun onChanged(event: Event<*>?) {
        // Content is read through getContentIfNotHandled, so an event that was already handled
        // yields null and nothing happens.
        event?.getContentIfNotHandled()?.let { model ->
            when (model) {
                is AuthState.Idle -> fragment.context?.let {
                    DialogBuilder(it).apply {
                        setMessage(
                            fragment.getString(
                                R.string.a_temporary_password_was_sent_to_your_email_dot
                            )
                        )
                        withDefaultButton()
                        show()
                    }
                }
                is UiState -> fragment.loginViewModel.onAction(model)
            }
        }
    }
}
