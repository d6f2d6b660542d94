/*
 * Coroutine exception handler that passes each uncaught exception and a star-projected
 * one-argument function to ExceptionReporter.report, ignoring the context.
 */
package app.home

import app.upload2.ExceptionReporter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ThrowableReporter constructor(
    private val errorCallback: Function1<*, *>
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ExceptionReporter.report(exception, errorCallback)
    }
}
