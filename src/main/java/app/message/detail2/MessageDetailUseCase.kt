/*
 * Loads the messages for an artist in the caller's coroutine scope and reports the outcome through
 * one callback. A success body gives Success, or Loading when its message list is null or empty. A
 * fail body gives the generic error if its message is null or empty, and otherwise is handed to
 * n_2.b. Any other response gets the generic error, and thrown exceptions go through
 * ExceptionHandler to ExceptionReporter with the same callback.
 */
package app.message.detail2

import address3.ResponseUtils
import androidx.fragment.app.n_2
import api.MessageApi
import app.upload2.ExceptionReporter
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.message.detail.MessageListResponse
import address3.ResponseUtils as ErrorCallbacks
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import result.ApiResult

class MessageDetailUseCase(
    val apis: MessageApi
) {
    fun execute(
        scope: CoroutineScope,
        artistId: String,
        messageId: String?,
        callback: (ApiResult<MessageListResponse.Success, DefaultFail>) -> Unit
    ) {
        scope.launch(ExceptionHandler(callback)) { // 오류 발생 시 에러 처리
            val response = apis.getMessageDetail(artistId, messageId)
            if (ResponseUtils.isSuccess(response)) { // 성공
                val messageList = response.body()?.success as MessageListResponse.Success?
                if (messageList != null) {
                    // Callers get Loading, not Success, for the no-messages case.
                    if (messageList.messages.isNullOrEmpty())
                        callback(ApiResult.Loading(messageList)) // 쪽지가 없을 경우
                    else
                        callback(ApiResult.Success(messageList))
                    // Ends the coroutine here, so the generic error at the bottom is not posted as
                    // a second callback.
                    return@launch
                }
                val messageError = response.body()?.fail as DefaultFail?
                if (messageError != null) { // 서버에서 내려준 에러 데이터 리턴
                    if (messageError.message.isNullOrEmpty())
                        ErrorCallbacks.postError(callback = callback)
                    else
                        n_2.b(messageError, callback)
                    return@launch
                }
            }
            // Reached for a failed status, or for a successful status whose body has neither a
            // success nor a fail part.
            ErrorCallbacks.postError(callback = callback) // 에러 데이터 리턴
        }
    }

    // 코루틴 예외 처리
    class ExceptionHandler(
        val callback: (ApiResult<MessageListResponse.Success, DefaultFail>) -> Unit
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            ExceptionReporter.report(exception, callback)
        }
    }
}
