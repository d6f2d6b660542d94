/*
 * Coroutine exception handler for the claimable-coupons request that passes any exception a
 * launched coroutine leaves uncaught to report, together with the result callback. It registers
 * under the CoroutineExceptionHandler key, which is how coroutines find it in their context.
 */
package app.featured

import result.ApiResult
import app.upload2.report
import com.calvidor.global.api.model.reponse.common.ClaimableCouponsResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CouponsExceptionHandler(private val onError: (ApiResult<ClaimableCouponsResponse.Success, DefaultFail>) -> Unit) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Uncaught failures are handed to the shared reporter together with the result callback.
        report(exception, onError)
    }
}
