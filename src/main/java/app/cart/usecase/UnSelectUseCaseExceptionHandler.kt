package app.cart.usecase

import kotlinx.coroutines.CoroutineExceptionHandler
import app.upload2.report
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Uses the CoroutineExceptionHandler key; uncaught exceptions are passed to report along with the
 * nullable onError.
 */
class UnSelectUseCaseExceptionHandler(
    private val onError: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(key = CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.report(onError)
    }
}
