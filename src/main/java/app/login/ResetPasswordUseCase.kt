/*
 * Requests a password reset for the email and reports one result through the callback: any success
 * body is passed on as Success, a fail body only when its message is non-empty, and everything
 * else goes to postError.
 */
package app.login

import api.AccountApi
import result.ApiResult
import address3.ResponseUtils.isSuccess
import address3.ResponseUtils.postError
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.EmptySuccess
import com.calvidor.global.api.model.request.login.ResetPasswordRequest

class ResetPasswordUseCase(private val apis: AccountApi) {

    suspend fun execute(email: String, callback: (ApiResult<EmptySuccess, DefaultFail>) -> Unit) {
        val res = apis.resetPassword(ResetPasswordRequest(email))

        if (isSuccess(res)) {
            val body = res.body()
            // The success body is forwarded without field checks, and a present success wins over
            // fail.
            body?.success?.let { success ->
                callback(ApiResult.Success(success))
                return
            }
            body?.fail?.let { fail ->
                if (fail.message.isNullOrEmpty()) {
                    postError(callback)
                } else {
                    callback(ApiResult.Fail(fail))
                }
                return
            }
        }
        postError(callback)
    }
}
