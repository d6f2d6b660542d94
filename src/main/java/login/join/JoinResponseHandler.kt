/*
 * Turns the email sign-up result into view model updates. On success it saves the session and
 * clears the screen. On failure it shows field errors or a message, and any other result shows a
 * default content state.
 */
package login.join

import app.placeholder.state.PlaceholderEvent
import app.ui.state.UiState
import com.calvidor.global.api.model.reponse.login.JoinWithEmailResponse
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.login.content.join.viewmodel.JoinViewModel
import result.ApiResult

class JoinResponseHandler(private val viewModel: JoinViewModel) : Function1<ApiResult<*, *>, Unit> {

    override fun invoke(response: ApiResult<*, *>) {

        // Loading is cleared first, so the spinner stops on every outcome, including failures.
        viewModel.formState.loading.set(false)
        if (response is ApiResult.Success) {
            val success = response.data as JoinWithEmailResponse.Success
            // A missing id falls back to 0 and missing tokens to empty strings before the session
            // is saved.
            val userId = success.userId ?: 0L
            val accessToken = success.accessToken ?: ""
            val refreshToken = success.refreshToken ?: ""

            UserSession.save(userId.toString(), accessToken, refreshToken)
            // The placeholder is cleared before the empty UI state is published.
            viewModel.onChange(PlaceholderEvent.EmptyPlaceholder)
            viewModel.onAction(UiState.Empty)
        } else if (response is ApiResult.Failure) {
            val fail = response.fail as JoinWithEmailResponse.Fail
            val fields = fail.fields
            val email = fields?.email ?: ""
            val password = fields?.password ?: ""
            val name = fields?.name ?: ""

            // Field errors go to the form; otherwise the email error or the general message is shown
            if (password.isEmpty() && name.isEmpty()) {
                if (email.isNotEmpty()) {
                    viewModel.onAction(UiState.Content(email))
                } else {
                    viewModel.onAction(UiState.Content(fail.message))
                }
            } else {
                viewModel.formState.emailCode.set(password)
                viewModel.formState.passwordConfirm.set(name)
            }
        } else {
            viewModel.onAction(UiState.Content())
        }
    }
}
