/*
 * Click handler for the send button. It marks the password view model as loading, then requests a
 * password reset for the entered email, and PasswordResetResponseHandler receives the result.
 */
package passwordconfirm

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.calvidor.global.presentation.login.content.password.view.PasswordConfirmFragment
import login.PasswordResetResponseHandler

class SendPasswordClickListener(private val fragment: PasswordConfirmFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.passwordViewModel.run {
            eventLog.isLoading.set(true)

            // A null field becomes an empty string, which is still sent.
            val email = eventLog.confirmPassword.get().orEmpty()
            val callback = PasswordResetResponseHandler(this)
            // Because it runs in viewModelScope, the request is cancelled when the view model is
            // cleared, not when the dialog closes.
            viewModelScope.launch { useCase.resetPassword.execute(email, callback) }
        }
    }
}
