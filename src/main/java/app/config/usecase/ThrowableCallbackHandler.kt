/*
 * Coroutine exception handler keyed as CoroutineExceptionHandler; each uncaught exception is
 * forwarded with the (Throwable) -> Unit callback to ExceptionReporter.report, and the context
 * argument is ignored.
 */
package app.config.usecase

import app.upload2.ExceptionReporter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ThrowableCallbackHandler(private val callback: (Throwable) -> Unit) :
    CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ExceptionReporter.report(
            exception = exception,
            callback = callback,
        )
    }
}
