/*
 * Signs a user in by email and password and sends the stored Cognito id as the device id. A
 * success body is checked before a fail body. An unsuccessful response, or one with neither body,
 * falls through to the generic error at the end.
 */
package app.login

import com.calvidor.global.api.model.reponse.login.SignInWithEmailResponse
import com.calvidor.global.api.model.request.login.SignInWithEmailRequest
import app.collections.MapUtils
import address3.ResponseUtils as ResponseChecks
import address3.ResponseUtils
import result.ApiResult

class SignInWithEmailExecute(private val dependencies: SignInWithEmailDependencies) {

    suspend operator fun invoke(
        email: String,
        password: String,
        callback: (ApiResult<SignInWithEmailResponse.Success, SignInWithEmailResponse.Fail>) -> Unit
    ) {
        // When no Cognito id is stored, the device id is sent as an empty string rather than null.
        val response = dependencies.apis.signInWithEmail(
            SignInWithEmailRequest(
                email = email,
                password = password,
                deviceId = dependencies.cognitoIdManager.getCognitoId().orEmpty()
            )
        )
        if (ResponseChecks.isSuccessful(response)) {
            response.body()?.success?.let {
                // A success body that lacks userId, accessToken or refreshToken is treated as
                // invalid and not as a sign-in.
                if (
                    it.userId != null &&
                    it.accessToken != null &&
                    it.refreshToken != null
                ) {
                    callback(ApiResult.Success(it))
                } else {
                    MapUtils.reportInvalidResponse(callback)
                }
                // Returning here stops the trailing generic error from also being posted after the
                // callback has already run.
                return
            }

            response.body()?.fail?.let {
                // A fail body without any message is reported as a generic error
                if (
                    it.message.isNullOrEmpty() &&
                    it.fields?.email.isNullOrEmpty() &&
                    it.fields?.password.isNullOrEmpty()
                ) {
                    ResponseUtils.postError(callback)
                } else {
                    // Any one message is enough to pass the fail body on. For example, a null
                    // message with only an email field error still arrives as a Failure.
                    callback(ApiResult.Failure(it))
                }
                return
            }

        }
        // This is reached when the response check fails, or when it passes but the body carries
        // neither success nor fail.
        ResponseUtils.postError(callback)
    }

}
