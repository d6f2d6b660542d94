/*
 * Coroutine exception handler for coupon-list loads: an uncaught exception from the coroutine it
 * is installed in is passed to report together with a callback typed for ZenmeZaResponse.Success,
 * the same type ZenmeZaListExecuteLambda uses.
 */
package coupon

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.coupon.ZenmeZaResponse
import app.upload2.report
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import result.ApiResult

class ZenmeZaExceptionHandler(
    private val callback: (ApiResult<ZenmeZaResponse.Success, DefaultFail>) -> Unit
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.report(callback)
    }
}
