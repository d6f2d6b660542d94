package profiledata

import com.calvidor.global.api.model.reponse.user.ProfileResponse
import com.calvidor.global.presentation.user.profile.viewmodel.ProfileViewModel
import result.ApiResult

/** The profile call's result: the loading flag follows it, and a success fills the user data. */
class ProfileLoadCallback(private val viewModel: ProfileViewModel) : (ApiResult<*, *>) -> Unit {
    override fun invoke(result: ApiResult<*, *>) {
        viewModel.flagState.handleResponse(result)
        if (result is ApiResult.Success) {
            val profile = result.data as ProfileResponse.Success
            viewModel.stateHolder.name.set(profile.name.orEmpty())
            viewModel.stateHolder.email.set(profile.email.orEmpty())
        }
    }
}
