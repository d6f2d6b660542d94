/*
 * A CoroutineExceptionHandler context element. It passes each uncaught coroutine exception,
 * together with onError, to ExceptionReporter.report.
 */
package melrezo

import app.upload2.ExceptionReporter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ThrowableLogger(val onError: (Throwable) -> Unit) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ExceptionReporter.report(exception, onError)
    }
}
