/*
 * Sends the given fcmToken with registerFcmToken inside a coroutine launched on the caller's scope
 * and reports through a single ApiResult callback. A success payload becomes ApiResult.Success, a
 * fail payload with a message goes to n_2.b, and other outcomes go to ResponseUtils.postError.
 */
package app.config.usecase

import address3.ResponseUtils
import androidx.fragment.app.n_2
import api.AppConfigApi
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.EmptySuccess
import com.calvidor.global.api.model.reponse.config.FcmTokenResponse
import com.calvidor.global.api.model.request.config.FcmTokenRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import address3.ResponseUtils.isSuccess
import result.ApiResult

class UpdateFcmTokenUseCase(
    val apis: AppConfigApi
) {
    fun updateFcmToken(
        scope: CoroutineScope,
        fcmToken: String,
        callback: (ApiResult<EmptySuccess, DefaultFail>) -> Unit
    ) {
        // The handler is added to the launch context so an uncaught exception from the request can
        // be reported through the same callback.
        scope.launch(context = UpdateFcmTokenExceptionHandler(callback = callback)) {
            val response = apis.registerFcmToken(
                body = FcmTokenRequest(fcmToken)
            )
            if (response.isSuccess()) {
                // 성공
                (response.body() as FcmTokenResponse?)?.success?.let {
                    callback(ApiResult.Success(it))
                    return@launch
                }

                // 실패
                (response.body() as FcmTokenResponse?)?.fail?.let {
                    // An empty or null message is sent down the generic error path instead of to
                    // n_2.b.
                    if (it.message.isNullOrEmpty()) {
                        ResponseUtils.postError(callback = callback)
                    } else {
                        n_2.b(it, callback)
                    }
                    // Each return@launch ends the block so the trailing postError is not also
                    // reached for an already reported result.
                    return@launch
                }
            }
            // Reached when isSuccess is false, the body is null, or it has neither payload.
            ResponseUtils.postError(callback = callback)
        }
    }
}
