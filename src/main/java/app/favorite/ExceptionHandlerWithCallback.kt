/*
 * Registered under the CoroutineExceptionHandler key, an instance placed in a launch context
 * receives the uncaught exceptions of that coroutine.
 */
package app.favorite

import app.upload2.ExceptionReporter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Coroutine exception handler that reports failures to the given callback. */
class ExceptionHandlerWithCallback(
    val onError: Function1<*, Unit>,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Passes the exception and the stored callback on to ExceptionReporter.report.
        ExceptionReporter.report(exception, onError)
    }
}
