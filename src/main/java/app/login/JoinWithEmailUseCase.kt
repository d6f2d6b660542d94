/*
 * Signs up with email, password, name and the stored Cognito id as device id, then reports one
 * result through the callback. A success needs userId, refreshToken and accessToken all present,
 * else postInvalidData is used; a fail is forwarded only with a message or an email, password or
 * name field error; an unsuccessful response or empty body goes to postError.
 */
package app.login

import api.AccountApi
import result.ApiResult
import address3.ResponseUtils.isSuccess
import app.prefs.CognitoIdStore
import address3.ResponseUtils.postError
import app.collections.MapUtils.reportInvalidResponse as postInvalidData
import com.calvidor.global.api.model.reponse.login.JoinWithEmailResponse
import com.calvidor.global.api.model.request.login.JoinWithEmailRequest

class JoinWithEmailUseCase(
    private val apis: AccountApi,
    private val cognitoIdManager: CognitoIdStore
) {

    suspend fun execute(
        email: String,
        password: String,
        name: String,
        callback: (ApiResult<JoinWithEmailResponse.Success, JoinWithEmailResponse.Fail>) -> Unit
    ) {
        // A missing Cognito id is sent as an empty string instead of stopping the sign-up.
        val deviceId = cognitoIdManager.getCognitoId() ?: ""
        val res = apis.signUpWithEmail(JoinWithEmailRequest(email, password, name, deviceId))

        if (isSuccess(res)) {
            val body = res.body()
            body?.success?.let { success ->
                if (success.userId != null && success.refreshToken != null && success.accessToken != null) {
                    callback(ApiResult.Success(success))
                } else {
                    postInvalidData(callback)
                }
                // Returning here keeps postError at the end from also reaching the callback.
                return
            }
            body?.fail?.let { fail ->
                if (fail.message.isNullOrEmpty() &&
                    fail.fields?.email.isNullOrEmpty() &&
                    fail.fields?.password.isNullOrEmpty() &&
                    fail.fields?.name.isNullOrEmpty()
                ) {
                    postError(callback)
                } else {
                    callback(ApiResult.Fail(fail))
                }
                // Same here after a fail body.
                return
            }
        }
        postError(callback)
    }
}
