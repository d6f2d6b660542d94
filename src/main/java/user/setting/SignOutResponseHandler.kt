/*
 * Acts on a sign-out call's result for the settings view model. On success it sends the signed-out
 * action and clears two preference stores. A failure shows its own message, and any other result
 * shows the default error.
 */
package user.setting

import user.setting.action.SettingAction
import app.prefs.StopWatchingPrefs
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.presentation.user.setting.viewmodel.SettingViewModel
import result.ApiResult

class SignOutResponseHandler(
    private val viewModel: SettingViewModel
) : Function1<ApiResult<*, *>, Unit> {

    override fun invoke(result: ApiResult<*, *>) {
        when (result) {
            is ApiResult.Success -> {
                viewModel.onAction(SettingAction.SignedOut)

                // The preferences object is nullable; when it is null, this store is left
                // untouched.
                StopWatchingPrefs.prefs?.edit()?.clear()?.apply()
                viewModel.noticeManager.prefs.edit()?.clear()?.apply()
            }

            is ApiResult.Failure -> {
                // Expects the failure payload to be a DefaultFail, whose message becomes the error
                // text.
                viewModel.onAction(SettingAction.ShowError(msg = (result.fail as DefaultFail).message))
            }

            else -> viewModel.onAction(SettingAction.ShowError())
        }
    }
}
