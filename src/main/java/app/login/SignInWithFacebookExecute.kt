/*
 * Signs a user in with a Facebook access token and sends the stored Cognito id as the device id.
 * The response is mapped in the same way as for email sign-in, with one difference. A fail body
 * counts as specific only when its message is non-empty, since DefaultFail has no field errors to
 * check here.
 */
package app.login

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.login.SignInWithSnsResponse
import com.calvidor.global.api.model.request.login.SignInWithFacebookRequest
import app.collections.MapUtils
import address3.ResponseUtils as ResponseChecks
import address3.ResponseUtils
import result.ApiResult

class SignInWithFacebookExecute(private val dependencies: SignInWithFacebookDependencies) {

    suspend operator fun invoke(
        accessToken: String,
        callback: (ApiResult<SignInWithSnsResponse.Success, DefaultFail>) -> Unit
    ) {
        // A missing Cognito id becomes an empty device id string.
        val response = dependencies.apis.signInWithFacebook(
            SignInWithFacebookRequest(
                accessToken = accessToken,
                deviceId = dependencies.cognitoIdManager.getCognitoId().orEmpty()
            )
        )
        if (ResponseChecks.isSuccessful(response)) {
            response.body()?.success?.let {
                // A success body is accepted only when userId, accessToken and refreshToken are
                // all present.
                if (
                    it.userId != null &&
                    it.accessToken != null &&
                    it.refreshToken != null
                ) {
                    callback(ApiResult.Success(it))
                } else {
                    MapUtils.reportInvalidResponse(callback)
                }
                // Returning keeps the generic error below from running as well.
                return
            }

            response.body()?.fail?.let {
                // A fail body without a message is reported as a generic error
                if (it.message.isNullOrEmpty()) {
                    ResponseUtils.postError(callback)
                } else {
                    // A fail body with a non-empty message is passed on as it is.
                    callback(ApiResult.Failure(it))
                }
                return
            }

        }
        // Unsuccessful responses and bodies with neither success nor fail end here.
        ResponseUtils.postError(callback)
    }

}
