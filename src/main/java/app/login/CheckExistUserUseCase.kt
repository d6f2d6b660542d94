/*
 * Asks the account API whether the user input belongs to an existing user and reports one outcome
 * through the callback: Success when the success body carries exist, Fail when the fail body has a
 * message or email error, postInvalidData or postError otherwise.
 */
package app.login

import api.AccountApi
import result.ApiResult
import address3.ResponseUtils.isSuccess
import address3.ResponseUtils.postError
import app.collections.MapUtils.reportInvalidResponse as postInvalidData
import com.calvidor.global.api.model.reponse.login.CheckExistUserResponse

class CheckExistUserUseCase(private val apis: AccountApi) {

    suspend fun execute(
        userInput: String,
        callback: (ApiResult<CheckExistUserResponse.Success, CheckExistUserResponse.Fail>) -> Unit
    ) {
        val res = apis.checkUserExists(userInput)

        if (isSuccess(res)) {
            val body = res.body()
            // A present success wins over fail, and each return skips the trailing postError.
            body?.success?.let { success ->
                if (success.exist != null) {
                    callback(ApiResult.Success(success))
                } else {
                    postInvalidData(callback)
                }
                return
            }
            body?.fail?.let { fail ->
                if (fail.message.isNullOrEmpty() && fail.fields?.email.isNullOrEmpty()) {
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
