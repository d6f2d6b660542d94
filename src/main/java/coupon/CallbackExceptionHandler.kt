/*
 * Coroutine exception handler that, when installed in a coroutine's context, receives exceptions
 * not caught inside it. It passes each one, together with the stored callback, to report; as usual
 * for such handlers, it takes effect for launch, not async.
 */
package coupon

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.EmptySuccess
import app.upload2.report
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import result.ApiResult

class CallbackExceptionHandler(
    private val callback: (ApiResult<EmptySuccess, DefaultFail>) -> Unit
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.report(callback)
    }
}
