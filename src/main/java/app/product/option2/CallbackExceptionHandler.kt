/*
 * Forwards uncaught coroutine exceptions, together with the stored handler, to
 * ExceptionReporter.reportCallback.
 */
package app.product.option2

import app.upload2.ExceptionReporter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The handler is typed Function1<*, *>, so this class cannot invoke it and only passes it on.
 */
class CallbackExceptionHandler(
    val handler: Function1<*, *>
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ExceptionReporter.reportCallback(exception, handler)
    }
}
