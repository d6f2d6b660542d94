/*
 * Coroutine exception handler that getNoticeList adds to its launch context. An uncaught Throwable
 * from the notice request is handed, with the list callback, to handPostErrorTo. The coroutine
 * context argument is not used.
 */
package app.notice

import app.errors.handPostErrorTo
import result.ApiResult
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.notice.NoticeListResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.CoroutineExceptionHandler

class NoticeListErrorHandler(
    val callback: (ApiResult<NoticeListResponse.Success, DefaultFail>) -> Unit
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: kotlin.coroutines.CoroutineContext, e: Throwable) = callback handPostErrorTo e
}
