/*
 * Turns a result callback into a coroutine exception handler, keyed as CoroutineExceptionHandler.
 * WithdrawalUseCase passes it to launch, so anything its block throws and does not catch reaches
 * that callback.
 */
package app.user.domain

import app.upload2.report
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.EmptySuccess
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.CoroutineExceptionHandler
import result.ApiResult
import kotlin.coroutines.CoroutineContext

// Forwards uncaught coroutine failures to the caller's callback.
class CallbackErrorHandler2(private val callback: (ApiResult<EmptySuccess, DefaultFail>) -> Unit) : AbstractCoroutineContextElement(
    CoroutineExceptionHandler
), CoroutineExceptionHandler {
    /**
     * Cancellation exceptions do not arrive here. The context is ignored, and the callback used is
     * the one given at construction.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.report(callback)
    }
}
