/*
 * Callback that applies a password-reset ApiResult to PasswordConfirmViewModel. It clears the
 * loading flag first, then maps success to AuthState.Idle, a failure to alert content carrying the
 * server message, and any other result to empty content.
 */
package login

import result.ApiResult
import app.auth.AuthState
import app.ui.state.UiState
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.presentation.login.content.password.viewmodel.PasswordConfirmViewModel

class PasswordResetResponseHandler(
    private val viewModel: PasswordConfirmViewModel,
) : (ApiResult<*, *>) -> Unit {
    override fun invoke(passwordResetResponse: ApiResult<*, *>) {
        // Cleared before branching so loading stops whatever the outcome.
        viewModel.eventLog.isLoading.set(false)

        when (passwordResetResponse) {
            is ApiResult.Success -> {
                // Emit events
                viewModel.onChange(AuthState.Idle)
            }
            is ApiResult.Failure -> {
                // Assumes failures carry a DefaultFail; any other type makes this cast throw.
                val failureResponse = passwordResetResponse.fail as DefaultFail

                // show error as alert dialog
                viewModel.onChange(UiState.Content(failureResponse.message))
            }
            else -> {
                viewModel.onChange(UiState.Content())
            }
        }
    }
}
