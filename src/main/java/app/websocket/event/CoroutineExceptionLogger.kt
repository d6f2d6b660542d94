package app.websocket.event

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Keyed as CoroutineExceptionHandler, so it replaces any handler already in the context.
 * Exceptions are logged with Timber.e and are not rethrown.
 */
class CoroutineExceptionLogger() : AbstractCoroutineContextElement(
    CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        timber.log.Timber.e(exception)
    }
}
