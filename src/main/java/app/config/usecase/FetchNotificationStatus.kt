/*
 * Requests the notification status through AppConfigApi and reports it to the callback: a success
 * payload becomes ApiResult.Success, and a fail payload is routed by whether it carries a message.
 */
package app.config.usecase

import address3.ResponseUtils
import androidx.fragment.app.n_2
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.config.NotificationStatusResponse
import address3.ResponseUtils.isSuccess
import result.ApiResult

class FetchNotificationStatus(
    private val useCase: GetNotificationStatusUseCase,
    private val callback: (ApiResult<NotificationStatusResponse.Success, DefaultFail>) -> Unit,
) {
    suspend fun execute() {
        val response = useCase.apis.getNotificationStatus()
        if (response.isSuccess()) {
            // 성공
            (response.body() as NotificationStatusResponse?)?.success?.let {
                callback(ApiResult.Success(it))
                return
            }

            // 실패
            (response.body() as NotificationStatusResponse?)?.fail?.let {
                // A fail payload with a null or empty message goes to the generic postError path;
                // one with text is handed to n_2.b with the callback.
                if (it.message.isNullOrEmpty()) {
                    ResponseUtils.postError(callback = callback)
                } else {
                    n_2.b(it, callback)
                }
                return
            }
        }
        // Reached when isSuccess is false or the body has neither a success nor a fail payload.
        ResponseUtils.postError(callback = callback)
    }
}
