/*
 * Holds the change-password form as observable fields and keeps isSubmittable in step with them.
 * Each of the six fields has a change callback that recomputes the flag, so any set call updates
 * it at once. The callers include the UI and UpdatePasswordResponseHandler. Current, new and
 * confirm password are the inputs. Email, newPasswordCheck and phone receive the per-field values
 * from a failed update response.
 */
package app.user.password

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ui.ext.addChangedCallback
import app.ui.ext.isEmpty
import app.ui.ext.isNotEmpty

class ChangePasswordFormState {
    /**
     * Cleared by both response handlers before they send a ViewState.
     */
    private val _isLoading = ObservableBoolean(false)

    val isLoading: ObservableBoolean
        get() = _isLoading

    private val _currentPassword = ObservableField("")

    private val _newPassword = ObservableField("")

    private val _confirmPassword = ObservableField("")

    private val _newPasswordCheck = ObservableField("")

    private val _email = ObservableField("")

    private val _phone = ObservableField("")

    val email: ObservableField<String>
        get() = _email

    val phone: ObservableField<String>
        get() = _phone

    val newPassword: ObservableField<String>
        get() = _newPassword

    val currentPassword: ObservableField<String>
        get() = _currentPassword

    val confirmPassword: ObservableField<String>
        get() = _confirmPassword

    val newPasswordCheck: ObservableField<String>
        get() = _newPasswordCheck

    /**
     * 입력된 필드가 최소한의 기본 요건은 충족하는지 검증
     */
    private val _isSubmittable = ObservableBoolean(false)

    val isSubmittable: ObservableBoolean
        get() = _isSubmittable

    /**
     * Callbacks are registered only here, so the flag keeps its initial false until the first
     * change to any field.
     */
    init {
        currentPassword.addChangedCallback {
            updateSubmittable()
        }
        newPassword.addChangedCallback {
            updateSubmittable()
        }
        confirmPassword.addChangedCallback {
            updateSubmittable()
        }
        newPasswordCheck.addChangedCallback {
            updateSubmittable()
        }
        email.addChangedCallback {
            updateSubmittable()
        }
        phone.addChangedCallback {
            updateSubmittable()
        }
    }

    /**
     * Example: with current, new and confirm filled and the other three empty, the flag is true.
     * Once UpdatePasswordResponseHandler writes a non-empty value into email, the flag turns
     * false. It stays false until every one of email, newPasswordCheck and phone is empty again.
     */
    private fun updateSubmittable() {
        _isSubmittable.set(
            currentPassword.isNotEmpty()
                && confirmPassword.isNotEmpty()
                && newPassword.isNotEmpty()
                && email.isEmpty()
                && newPasswordCheck.isEmpty()
                && phone.isEmpty()
        )
    }
}
