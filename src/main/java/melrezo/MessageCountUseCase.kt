/*
 * Fetches the unread message count and reports it through the callback. It gives Success for a
 * success payload, n_2.b for a fail payload with a message, and postError otherwise.
 */
package melrezo

import api.MessageApi
import androidx.fragment.app.n_2
import result.ApiResult
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.message.home.MessageCountResponse
import address3.ResponseUtils.isSuccess
import address3.ResponseUtils.postError as invokeError

class MessageCountUseCase(
    val apis: MessageApi
) {
    suspend fun execute(callback: (ApiResult<MessageCountResponse.Success, DefaultFail>) -> Unit) {
        val result = apis.getUnreadMessageCount()

        if (result.isSuccess()) {
            result.body()?.success?.let {
                callback(ApiResult.Success(it))
                return
            }

            result.body()?.fail?.let {
                if (it.message.isNullOrEmpty()) {
                    invokeError(callback = callback)
                } else {
                    n_2.b(it, callback)
                }
                return
            }
        }
        // Reached when the response is not a success, when its body is null, or when the body has
        // neither payload.
        invokeError(callback = callback)
    }
}
