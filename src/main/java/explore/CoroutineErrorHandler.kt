package explore

import app.upload2.report
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Each exception received here is passed to report along with onError, which report calls with
 * ApiResult.Error.
 */
class CoroutineErrorHandler(
    private val onError: Function1<*, *>
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: kotlin.coroutines.CoroutineContext, exception: Throwable) {
        report(exception, onError)
    }
}
