/*
 * An exception handler whose callback accepts an ApiResult with any type arguments. Each exception
 * it receives is passed with that callback to ExceptionReporter.report.
 */
package app.review2

import result.ApiResult
import app.upload2.ExceptionReporter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class GenericCallbackErrorHandler(
    private val callback: (ApiResult<*, *>) -> Unit
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ExceptionReporter.report(exception, callback)
    }
}
