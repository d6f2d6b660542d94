/*
 * Callback that applies a sign-in ApiResult to PasswordConfirmViewModel. It always clears the
 * loading flag first. On success it stores the user id and tokens through UserSession and emits
 * UiState.Empty. On failure it shows at most one error: a password error goes inline on the field,
 * while an email error or the general message becomes alert content. Any other result emits empty
 * content.
 */
package login

import result.ApiResult
import app.ui.state.UiState
import com.calvidor.global.api.model.reponse.login.SignInWithEmailResponse
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.login.content.password.viewmodel.PasswordConfirmViewModel

class SignInResponseHandler(
    private val viewModel: PasswordConfirmViewModel,
) : (ApiResult<*, *>) -> Unit {
    override fun invoke(signInResponse: ApiResult<*, *>) {
        viewModel.eventLog.isLoading.set(false)

        when (signInResponse) {
            is ApiResult.Success -> {
                // Assumes success data is SignInWithEmailResponse.Success; a null userId is saved
                // as "0" and null tokens as empty strings.
                val successResponse = signInResponse.data as SignInWithEmailResponse.Success

                // User Session 저장
                UserSession.accessor.saveSession(
                    userId = (successResponse.userId ?: 0L).toString(),
                    accessToken = successResponse.accessToken ?: "",
                    refreshToken = successResponse.refreshToken ?: "",
                )

                // Emit events
                viewModel.onChange(UiState.Empty)
            }
            is ApiResult.Failure -> {
                val failureResponse = signInResponse.fail as SignInWithEmailResponse.Fail

                // Extract field errors, if any
                //  a. email error
                val emailError = failureResponse.fields?.email ?: ""

                //  b. password error
                val passwordError = failureResponse.fields?.password ?: ""

                // Branch order sets priority: when both a password and an email error arrive, only
                // the password error is shown and the email error is dropped.
                when {
                    passwordError.isNotEmpty() -> {
                        viewModel.eventLog.passwordError.set(passwordError)
                    }
                    emailError.isNotEmpty() -> {
                        // show error as alert dialog
                        viewModel.onChange(UiState.Content(emailError))
                    }
                    else -> {
                        // show error as alert dialog
                        viewModel.onChange(UiState.Content(failureResponse.message))
                    }
                }
            }
            else -> {
                viewModel.onChange(UiState.Content())
            }
        }
    }
}
