/*
 * Installed in a coroutine context through the CoroutineExceptionHandler key, it forwards each
 * uncaught exception and the supplied handler lambda to ExceptionReporter.report.
 */
package app.cart.usecase

import app.upload2.ExceptionReporter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class DeleteCartItemExceptionHandler(private val handler: (Throwable) -> Unit) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ExceptionReporter.report(exception, handler)
    }
}
