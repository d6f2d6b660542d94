/*
 * Coroutine context element under the CoroutineExceptionHandler key. It hands any uncaught
 * exception of its coroutine, plus the given handler, to ExceptionReporter.report.
 */
package app.cart.usecase

import app.upload2.ExceptionReporter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class CartExceptionHandler(private val handler: (Throwable) -> Unit) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ExceptionReporter.report(exception, handler)
    }
}
