/*
 * Handles an update-password ApiResult for ChangePasswordViewModel and clears the loading flag
 * before acting. If a failure carries any non-empty per-field value, those values go into the form
 * state instead of a ViewState, which also makes isSubmittable false. Only a failure with all
 * three field values empty sends Failure with the general message.
 */
package app.user.password

import result.ApiResult
import com.calvidor.global.api.model.reponse.user.UpdatePasswordResponse
import com.calvidor.global.presentation.user.edit.password.viewmodel.ChangePasswordViewModel
import viewstate.ViewState

class UpdatePasswordResponseHandler(private val viewModel: ChangePasswordViewModel) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        val it = response as ApiResult<*, *>
        // Inside run, isLoading, email, newPasswordCheck and phone all refer to viewModel.state.
        viewModel.state.run {
            isLoading.set(false)
            when (it) {
                is ApiResult.Success -> {
                    viewModel.onChange(ViewState.Loading)
                }
                is ApiResult.Failure -> {
                    // The fail payload must be an UpdatePasswordResponse.Fail, or the cast throws.
                    val fail = it.fail as UpdatePasswordResponse.Fail
                    val fields = fail.fields
                    // A null fields object or a null entry becomes an empty string, so a missing
                    // fields object counts as no per-field values.
                    val current = fields?.current.orEmpty()
                    val change = fields?.change.orEmpty()
                    val confirm = fields?.confirm.orEmpty()
                    if (current.isEmpty() && change.isEmpty() && confirm.isEmpty()) {
                        viewModel.onChange(ViewState.Failure(fail.message))
                    } else {
                        // All three are written together. For example, if only change is
                        // non-empty, newPasswordCheck gets that text while email and phone are set
                        // to empty, clearing any earlier values.
                        email.set(current)
                        newPasswordCheck.set(change)
                        phone.set(confirm)
                    }
                }
                else -> {
                    viewModel.onChange(ViewState.Failure())
                }
            }
        }
    }
}
