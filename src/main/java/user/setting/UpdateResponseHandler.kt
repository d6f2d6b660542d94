/*
 * Acts on the result of a push-notification update. It clears the loading flag for every result
 * and then, on anything but success, undoes the optimistic toggle and reports an error.
 */
package user.setting

import user.setting.action.SettingAction
import app.ui.ext.setFalse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.presentation.user.setting.viewmodel.SettingViewModel
import result.ApiResult

class UpdateResponseHandler(
    private val viewModel: SettingViewModel,
    private val enabled: Boolean
) : Function1<ApiResult<*, *>, Unit> {

    override fun invoke(result: ApiResult<*, *>) {
        // Runs before the branch, so loading ends whatever the outcome.
        viewModel.uiState.isLoading.setFalse()

        when (result) {
            is ApiResult.Success -> {

            }

            is ApiResult.Failure -> {
                // Reverts the switch. For example, a request to enable (enabled = true) that fails
                // sets isPushEnabled back to false.
                viewModel.uiState.isPushEnabled.set(!enabled)
                viewModel.onAction(SettingAction.ShowError(msg = (result.fail as DefaultFail).message))
            }

            else -> {
                viewModel.uiState.isPushEnabled.set(!enabled)
                viewModel.onAction(SettingAction.ShowError())
            }
        }
    }
}
