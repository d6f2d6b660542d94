/*
 * Coroutine context element registered under the CoroutineExceptionHandler key, so uncaught
 * coroutine exceptions reach handleException, which passes each one and the Throwable callback to
 * ExceptionReporter.report.
 */
package app.config.usecase

import app.upload2.ExceptionReporter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CallbackExceptionHandler(private val callback: (Throwable) -> Unit) :
    CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ExceptionReporter.report(
            exception = exception,
            callback = callback,
        )
    }
}
