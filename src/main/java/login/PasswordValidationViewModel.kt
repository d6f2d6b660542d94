/*
 * Holds observable fields for a password form and keeps submitEnabled in sync. Callbacks
 * registered in init re-run validate whenever password or passwordError changes.
 */
package login

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ui.ext.addChangedCallback
import app.ui.ext.isEmpty

class PasswordValidationViewModel {
    val isLoading: ObservableBoolean = ObservableBoolean(false)
    val confirmPassword: ObservableField<String> = ObservableField("")
    val password: ObservableField<String> = ObservableField("")
    val passwordError: ObservableField<String> = ObservableField("")
    val submitEnabled: ObservableBoolean = ObservableBoolean(false)

    // Re-checks validation every time either the password or its error changes
    private fun validate() {
        // Example: "abc12345" (8 chars) with an empty error enables submit, but "abc1234" (7
        // chars) does not; a null password counts as length 0.
        submitEnabled.set(
            (password.get()?.length ?: 0) >= 8 &&
                    isEmpty(passwordError),
        )
    }

    /**
     * validate is not called here, so submitEnabled stays false until either field first changes.
     */
    init {
        password.addChangedCallback {
            validate()
        }

        passwordError.addChangedCallback {
            validate()
        }
    }
}
