/*
 * Sends the notification-enabled flag to the config API on the IO dispatcher and reports the
 * outcome through the callback. A success body yields ApiResult.Success. A fail body with a
 * message goes to n_2.b. Every other case falls through to the default failure.
 */
package app.config.usecase

import androidx.fragment.app.n_2
import api.AppConfigApi
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.config.NotificationStatusResponse
import com.calvidor.global.api.model.request.config.NotificationStatusRequest
import address3.ResponseUtils.postError as sendDefaultFail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import address3.ResponseUtils.isSuccess
import result.ApiResult

/**
 * 알림 활성화 여부를 업데이트한다.
 */

class UpdateNotificationStatusExecute(
    val apis: AppConfigApi,
) {
    /**
     * @param enabled 알림 활성화 여부
     * @param callback 성공 시 데이터, 실패 시 에러를 받는다.
     */
    suspend fun execute(
        enabled: Boolean,
        callback: (ApiResult<NotificationStatusResponse.Success, DefaultFail>) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val response = apis.updateNotificationStatus(NotificationStatusRequest(enabled))
            if (response.isSuccess()) {
                val body = response.body()
                body?.success?.let {
                    callback(ApiResult.Success(it))
                    // Returning here skips the fail branch and the default-failure call at the
                    // end, so the callback fires only once.
                    return@withContext
                }
                body?.fail?.let { fail ->
                    // 메시지가 없으면 기본 실패로 처리
                    if (fail.message.isNullOrEmpty()) {
                        callback.sendDefaultFail()
                    } else {
                        n_2.b(fail, callback)
                    }
                    return@withContext
                }
            }
            // Reached when the response is not a success, the body is null, or the body has
            // neither a success nor a fail part.
            callback.sendDefaultFail()
        }
    }
}
