/*
 * Coroutine context element under the CoroutineExceptionHandler key. It passes uncaught exceptions
 * from its coroutine, along with the supplied handler, to ExceptionReporter.report.
 */
package app.cart.usecase

import app.upload2.ExceptionReporter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class GetCartListExceptionHandler(private val handler: (Throwable) -> Unit) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ExceptionReporter.report(exception, handler)
    }
}
