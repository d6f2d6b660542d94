/*
 * Context element that ClaimCouponsUseCase.execute passes to launch, so an exception thrown while
 * claiming coupons, such as a failing api call, is handed with the caller's callback to report
 * instead of escaping the scope.
 */
package coupon

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.EmptySuccess
import app.upload2.report
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import result.ApiResult

class ClaimCouponsExceptionHandler(
    private val callback: (ApiResult<EmptySuccess, DefaultFail>) -> Unit
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.report(callback)
    }
}
