package profilestate

import app.ui.ext.setFalse
import com.calvidor.global.api.model.reponse.common.EmptySuccess
import com.calvidor.global.api.model.reponse.user.UpdateProfileResponse
import com.calvidor.global.presentation.user.edit.profile.viewmodel.EditProfileViewModel
import result.ApiResult

/**
 * Result of the name update: success leaves edit mode with the error cleared; a failure shows the
 * name field's error, else the server message, under the input.
 */
internal class ProfileCallback(
    private val viewModel: EditProfileViewModel
) : (ApiResult<EmptySuccess, UpdateProfileResponse.Fail>) -> Unit {
    override fun invoke(result: ApiResult<EmptySuccess, UpdateProfileResponse.Fail>) {
        val state = viewModel.loadState
        when (result) {
            is ApiResult.Success -> {
                state.error.set("")
                state.editMode.setFalse()
            }
            is ApiResult.Failure -> state.error.set(result.fail.fields?.name ?: result.fail.message.orEmpty())
            is ApiResult.Error -> state.error.set(result.message.orEmpty())
            else -> Unit
        }
    }
}
