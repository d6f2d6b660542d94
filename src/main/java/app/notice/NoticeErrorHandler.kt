/*
 * Coroutine exception handler that passes any uncaught Throwable, with its callback, to
 * handPostErrorTo, ignoring the context. Its callback is typed ApiResult<Any, Any>.
 */
package app.notice

import app.errors.handPostErrorTo
import result.ApiResult
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.CoroutineExceptionHandler

class NoticeErrorHandler(
    val callback: (ApiResult<Any, Any>) -> Unit
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: kotlin.coroutines.CoroutineContext, e: Throwable) = callback handPostErrorTo e
}
