/*
 * Handles the result of the existing-user check. It clears the loading flag first, then sends
 * Registered or Unregistered on success. On failure it shows either an email field error or the
 * failure message, and any other value shows default content. The casts assume the matching
 * response types and throw on any other payload.
 */
package app.signin

import app.signin.state.SignInCheckState
import app.ui.state.UiState
import com.calvidor.global.api.model.reponse.login.CheckExistUserResponse
import com.calvidor.global.presentation.login.content.signin.viewmodel.SignInViewModel
import result.ApiResult

class CheckExistUserHandler(private val viewModel: SignInViewModel) : (Any) -> Unit {

    override fun invoke(value: Any) {
        // Loading ends before branching, so every outcome, including an unexpected value, stops
        // the spinner.
        viewModel.loadingState.isLoading.set(false)

        when (value) {
            is ApiResult.Success<*> -> {
                // Only true leads to Registered, and any other value goes to Unregistered.
                when ((value.data as CheckExistUserResponse.Success).exist) {
                    true -> {
                        viewModel.onAction(SignInCheckState.Registered)
                    }
                    else -> {
                        viewModel.onAction(SignInCheckState.Unregistered)
                    }
                }
            }
            is ApiResult.Failure<*> -> {
                val r = value.fail as CheckExistUserResponse.Fail
                // A missing email field becomes empty and falls through to the general message; a
                // non-empty one is shown as the email's error.
                val field = r.fields?.email ?: ""
                when {
                    field.length > 0 -> {
                        viewModel.loadingState.emailError.set(field)
                    }
                    else -> {
                        viewModel.onAction(UiState.Content(r.message))
                    }
                }
            }
            else -> {
                // A value that is neither Success nor Failure shows content built with no message
                // argument.
                viewModel.onAction(UiState.Content())
            }
        }
    }
}
