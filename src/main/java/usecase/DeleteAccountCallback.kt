package usecase

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.presentation.user.delete.viewmodel.DeleteAccountViewModel
import result.ApiResult
import viewstate.ViewState

/**
 * The withdrawal result: success goes to the state stream as ViewState.Loading (the account is
 * gone, the screen ends), a failure to the action stream as ViewState.Failure with the server's
 * message when there is one.
 */
class DeleteAccountCallback(private val viewModel: DeleteAccountViewModel) : (ApiResult<*, *>) -> Unit {
    override fun invoke(result: ApiResult<*, *>) {
        when (result) {
            is ApiResult.Success -> viewModel.onChange(ViewState.Loading)
            is ApiResult.Failure -> viewModel.onAction(ViewState.Failure((result.fail as? DefaultFail)?.message))
            else -> viewModel.onAction(ViewState.Failure())
        }
    }
}
