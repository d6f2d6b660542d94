/*
 * Sends a password change through the use case's API and reports the outcome on the callback. The
 * three strings go into one UpdatePasswordRequest, and the response is sorted as success, fail or
 * error. A fail is handed to the caller unchanged as ApiResult.Failure, so its message and
 * per-field errors stay available, unless it carries no text at all. invoke suspends and catches
 * nothing that updatePassword throws.
 */
package app.user.domain

import com.calvidor.global.api.model.reponse.common.EmptySuccess
import com.calvidor.global.api.model.reponse.user.UpdatePasswordResponse
import com.calvidor.global.api.model.request.user.UpdatePasswordRequest
import address3.ResponseUtils.isSuccess
import address3.ResponseUtils
import result.ApiResult

class UpdatePasswordCoroutine (
    private val useCase: UpdatePasswordUseCase,
    private val currentPassword: String,
    private val newPassword: String,
    private val newPasswordConfirm: String,
    private val callback: (ApiResult<EmptySuccess, UpdatePasswordResponse.Fail>) -> Unit
) {
    /**
     * The request maps currentPassword to current, newPassword to change and newPasswordConfirm to
     * confirm; no check is made here that the two new values match.
     */
    suspend operator fun invoke() {
        useCase
            .apis
            .updatePassword(
                body = UpdatePasswordRequest(
                    current = currentPassword,
                    change = newPassword,
                    confirm = newPasswordConfirm
                )
            ).let { response ->
                when {
                    response.isSuccess -> {
                        response.body().let { body ->
                            when {
                                // Success is tested before fail, so a body carrying both is
                                // handled as a success.
                                body is UpdatePasswordResponse &&
                                        body.success is EmptySuccess -> {
                                    callback(
                                        ApiResult.Success(body.success as EmptySuccess)
                                    )
                                }
                                body is UpdatePasswordResponse &&
                                        body.fail is UpdatePasswordResponse.Fail -> {
                                    val defaultFail =
                                        body.fail as UpdatePasswordResponse.Fail

                                    when {
                                        // If fields is null, each ?. check yields null, which
                                        // counts as empty. For example, message null with
                                        // fields.change "too short" skips this branch and returns
                                        // Failure; message "" with fields null posts an error.
                                        defaultFail.message.isNullOrEmpty() &&
                                                defaultFail.fields?.current.isNullOrEmpty() &&
                                                defaultFail.fields?.change.isNullOrEmpty() &&
                                                defaultFail.fields?.confirm.isNullOrEmpty() -> {
                                            ResponseUtils.postError(callback = callback)
                                        }
                                        else -> {
                                            // The fail object itself, not a copy or mapping, is
                                            // handed to the caller.
                                            callback(
                                                ApiResult.Failure(
                                                    defaultFail
                                                )
                                            )
                                        }
                                    }
                                }
                                else -> {
                                    ResponseUtils.postError(callback = callback)
                                }
                            }
                        }
                    }
                    else -> {
                        // A response that fails the isSuccess check never has its body read.
                        ResponseUtils.postError(callback = callback)
                    }
                }
            }
    }
}
