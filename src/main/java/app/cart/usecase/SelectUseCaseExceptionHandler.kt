/*
 * Coroutine exception handler, registered under the CoroutineExceptionHandler key, that hands
 * every uncaught exception to report together with the optional onError callback.
 */
package app.cart.usecase

import kotlinx.coroutines.CoroutineExceptionHandler
import app.upload2.report
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SelectUseCaseExceptionHandler(
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(key = CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        // onError may be null and is passed to report unchanged.
        exception.report(onError)
    }
}
