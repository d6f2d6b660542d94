/*
 * A coroutine exception handler for login; any exception uncaught in a coroutine using it is
 * passed with onError to ExceptionReporter.report.
 */
package app.login

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import app.upload2.ExceptionReporter

class LoginErrorHandler(
    private val onError: (Throwable) -> Unit
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ExceptionReporter.report(exception, onError)
    }
}
