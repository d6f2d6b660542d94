/*
 * Coroutine context element registered under the CoroutineExceptionHandler key, so a coroutine
 * started with it passes any uncaught exception, together with the supplied handler, to
 * ExceptionReporter.report.
 */
package app.cart.usecase

import app.upload2.ExceptionReporter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class AddToCartExceptionHandler(private val handler: (Throwable) -> Unit) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ExceptionReporter.report(exception, handler)
    }
}
