/*
 * Observable state for the sign-up form, where each edit to the nickname, password, confirmation
 * or code field recomputes whether submit is enabled.
 */
package login.join

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ui.ext.addChangedCallback
import app.ui.ext.isEmpty
import app.ui.ext.isNotEmpty

class JoinFormState {
    val loading = ObservableBoolean(false)
    val email = ObservableField("")
    val nickname = ObservableField("")
    val passwordConfirm = ObservableField("")
    val password = ObservableField("")
    val emailCode = ObservableField("")
    val submitEnabled = ObservableBoolean(false)

    /**
     * Callbacks are registered at construction, so submitEnabled stays false until one of these
     * four fields changes.
     */
    init {
        nickname.addChangedCallback {
            updateSubmitState(this@JoinFormState)
        }
        passwordConfirm.addChangedCallback {
            updateSubmitState(
                this@JoinFormState
            )
        }
        password.addChangedCallback {
            updateSubmitState(
                this@JoinFormState
            )
        }
        emailCode.addChangedCallback {
            updateSubmitState(
                this@JoinFormState
            )
        }
    }

    companion object {
        private fun updateSubmitState(formState: JoinFormState) {
            // Needs a filled nickname and a password of at least 8 characters, where a null
            // password counts as length 0; a 7-character password keeps the button off.
            val enabled = formState.nickname.isNotEmpty()
                    && formState.password.get().orEmpty().length >= 8
                    && formState.passwordConfirm.isEmpty()
                    && formState.emailCode.isEmpty()
            formState.submitEnabled.set(enabled)
        }
    }
}
