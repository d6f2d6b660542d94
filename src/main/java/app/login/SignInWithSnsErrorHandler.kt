/*
 * Used as a coroutine context element, it receives uncaught exceptions from the social sign-in
 * coroutines that run under it.
 */
package app.login

import app.upload2.ExceptionReporter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SignInWithSnsErrorHandler(private val onError: (Throwable) -> Unit) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception and onError go to ExceptionReporter.report, which decides whether and how
        // onError is called.
        ExceptionReporter.report(exception, onError)
    }

}
