/*
 * Sends a new nickname through the use case's API and reports the outcome on the callback. The
 * response is sorted like the password update: success passes EmptySuccess through, and a fail is
 * returned as ApiResult.Failure when it carries a message or a name-field error. Everything else
 * goes to ResponseUtils.postError. invoke suspends and catches nothing that updateProfile throws.
 */
package app.user.domain

import com.calvidor.global.api.model.reponse.common.EmptySuccess
import com.calvidor.global.api.model.reponse.user.UpdateProfileResponse
import com.calvidor.global.api.model.request.user.UpdateProfileRequest
import address3.ResponseUtils.isSuccess
import address3.ResponseUtils
import result.ApiResult

class UpdateUserProfileCoroutine(
    private val useCase: UpdateUserProfileUseCase,
    private val nickname: String,
    private val callback: (ApiResult<EmptySuccess, UpdateProfileResponse.Fail>) -> Unit
) {
    suspend operator fun invoke() {
        useCase
            .apis
            .updateProfile(
                body = UpdateProfileRequest(
                    name = nickname
                )
            ).let { response ->
                when {
                    response.isSuccess -> {
                        response.body().let { body ->
                            when {
                                // Success is tested before fail, so a body carrying both is
                                // handled as a success.
                                body is UpdateProfileResponse && body.success is EmptySuccess -> {
                                    callback(
                                        ApiResult.Success(body.success as EmptySuccess)
                                    )
                                }
                                body is UpdateProfileResponse && body.fail is UpdateProfileResponse.Fail -> {
                                    val defaultFail = body.fail as UpdateProfileResponse.Fail

                                    when {
                                        // With fields null, only the message decides. For example,
                                        // message "" with fields.name "taken" returns Failure,
                                        // while message null with fields null posts an error.
                                        defaultFail.message.isNullOrEmpty() &&
                                                defaultFail.fields?.name.isNullOrEmpty() -> {
                                            ResponseUtils.postError(callback = callback)
                                        }
                                        else -> {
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
