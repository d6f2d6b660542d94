/*
 * Coroutine context element that forwards every exception reaching it to ExceptionReporter.
 */
package app.user.domain

import app.upload2.ExceptionReporter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// Hands uncaught coroutine failures over to the result callback.
class CallbackExceptionHandler (
    val onError: Function1<*, *>
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * Registered under the CoroutineExceptionHandler key; the context argument is ignored, and the
     * star-projected onError is passed on, never invoked here.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ExceptionReporter(exception, onError)
    }
}
