/*
 * Registers under the CoroutineExceptionHandler key like the other handlers here, but its callback
 * is an untyped Function1<*, *>; each uncaught exception goes with it to ExceptionReporter.report.
 */
package app.config.usecase

import app.upload2.ExceptionReporter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ErrorCallbackHandler(private val callback: Function1<*, *>) :
    CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ExceptionReporter.report(
            exception = exception,
            callback = callback,
        )
    }
}
