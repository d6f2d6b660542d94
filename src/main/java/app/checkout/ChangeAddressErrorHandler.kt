/*
 * Coroutine context element, keyed as CoroutineExceptionHandler so it replaces any other handler
 * in the same context, that forwards each uncaught exception with onError to
 * ExceptionReporter.report.
 */
package app.checkout

import app.upload2.ExceptionReporter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ChangeAddressErrorHandler(
    private val onError: (Throwable) -> Unit
    ) :  AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ExceptionReporter.report(exception, onError)
    }
}
