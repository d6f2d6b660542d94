/*
 * Handles the SNS sign-in result. It stops loading and, on success, stores the session before
 * telling the view model. On failure it shows the DefaultFail message, and any other value shows
 * default content. Casts assume the expected response types.
 */
package app.signin

import signinevent.SignInResult
import app.ui.state.UiState
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.login.SignInWithSnsResponse
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.login.content.signin.viewmodel.SignInViewModel
import result.ApiResult

class SignInWithSnsHandler(private val viewModel: SignInViewModel) : (Any) -> Unit {

    override fun invoke(value: Any) {
        viewModel.loadingState.isLoading.set(false)

        when (value) {
            is ApiResult.Success<*> -> {
                val result = value.data as SignInWithSnsResponse.Success
                // Missing fields are still saved: a null userId becomes "0" and null tokens become
                // empty strings.
                val userId = result.userId ?: 0L
                val accessToken = result.accessToken ?: ""
                val refreshToken = result.refreshToken ?: ""
                UserSession.accessor.saveSession(
                    userId.toString(), accessToken, refreshToken
                )

                // Only an explicit true sends JoinCompleted.Facebook through onChange. False or
                // null skips it, and Empty follows in every success case.
                if (result.withJoin == true) { /* SNS 가입 시 */
                    viewModel.onChange(SignInResult.JoinCompleted.Facebook)
                }
                viewModel.onAction(UiState.Empty)
            }
            is ApiResult.Failure<*> -> {
                viewModel.onAction(UiState.Content((value.fail as DefaultFail).message))
            }
            else -> {
                viewModel.onAction(UiState.Content())
            }
        }
    }
}
