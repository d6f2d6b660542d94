/*
 * Sends the sign-out request through the use case's API and reports the result on the callback. A
 * success body is passed through as EmptySuccess, and a fail body goes to n_2.b only when its
 * message is non-empty. Every other case, including a fail without a message, goes to
 * ResponseUtils.postError. invoke suspends and catches nothing that signOut throws.
 */
package app.user.domain

import androidx.fragment.app.n_2
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.EmptySuccess
import com.calvidor.global.api.model.reponse.user.SignOutResponse
import address3.ResponseUtils.isSuccess
import address3.ResponseUtils
import result.ApiResult

class SignOutCoroutine(
    private val useCase: SignOutUseCase,
    private val callback: (ApiResult<EmptySuccess, DefaultFail>) -> Unit
) {
    suspend operator fun invoke() {
        useCase
            .apis
            .signOut()
            .let { response ->
                when {
                    // Uses the isSuccess extension from ResponseUtils rather than the isSuccessful
                    // property used by the order classes.
                    response.isSuccess -> {
                        response.body().let { body ->
                            when {
                                // Success is tested before fail, so a body carrying both is
                                // handled as a success.
                                body is SignOutResponse &&
                                        body.success is EmptySuccess -> {
                                    callback(
                                        ApiResult.Success(body.success as EmptySuccess)
                                    )
                                }
                                body is SignOutResponse &&
                                        body.fail is DefaultFail -> {
                                    val defaultFail =
                                        body.fail as DefaultFail

                                    when {
                                        // For example, a fail whose message is "" or null becomes
                                        // a generic error instead of being handed to n_2.b.
                                        defaultFail.message.isNullOrEmpty() -> {
                                            ResponseUtils.postError(callback = callback)
                                        }
                                        else -> {
                                            n_2.b(
                                                defaultFail,
                                                callback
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
