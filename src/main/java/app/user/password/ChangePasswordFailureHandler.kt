/*
 * Handles an ApiResult for ChangePasswordViewModel. It always clears the loading flag first. It
 * then sends Idle on success, Failure with the DefaultFail message on failure, and a bare Failure
 * in any other case.
 */
package app.user.password

import result.ApiResult
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.presentation.user.edit.password.viewmodel.ChangePasswordViewModel
import viewstate.ViewState

class ChangePasswordFailureHandler(private val viewModel: ChangePasswordViewModel) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        // The cast throws if the response is anything but an ApiResult.
        val it = response as ApiResult<*, *>
        viewModel.state.isLoading.set(false)
        when (it) {
            is ApiResult.Success -> {
                viewModel.onChange(ViewState.Idle)
            }
            is ApiResult.Failure -> {
                val fail = it.fail as DefaultFail
                viewModel.onChange(ViewState.Failure(fail.message))
            }
            else -> {
                viewModel.onChange(ViewState.Failure())
            }
        }
    }
}
