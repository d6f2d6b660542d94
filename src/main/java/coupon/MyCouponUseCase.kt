/*
 * Fetches one page of the user's coupons on the given scope and reports every outcome through the
 * one callback. The launched coroutine calls getMyCoupons with the cursor and a page size of 20. A
 * non-empty coupon list yields ApiResult.Success, and a null or empty list goes to
 * MapUtils.postEmpty. A fail body with a message goes to n_2.b. Every other case goes to
 * ErrorCallbacks.postError, including a non-success response or a body with neither part.
 */
package coupon

import address3.ResponseUtils as ErrorCallbacks
import androidx.fragment.app.n_2
import api.CouponApi
import app.collections.MapUtils
import app.upload2.ExceptionReporter
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.coupon.MyCouponResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import address3.ResponseUtils
import result.ApiResult

class MyCouponUseCase(
    private val api: CouponApi
) {
    fun execute(
        scope: CoroutineScope,
        cursor: String?,
        callback: (ApiResult<MyCouponResponse.Success, DefaultFail>) -> Unit
    ) {
        // Passed to launch so that an exception thrown by the network call reaches the callback
        // through ExceptionReporter instead of escaping the scope.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            ExceptionReporter.report(throwable, callback)
        }
        scope.launch(exceptionHandler) {
            val response = api.getMyCoupons(cursor, 20)
            if (ResponseUtils.isSuccess(response)) {
                val success = (response.body() as MyCouponResponse?)?.success
                if (success != null) {
                    if (success.coupons.isNullOrEmpty()) {
                        MapUtils.postEmpty(callback)
                    } else {
                        callback(ApiResult.Success(success))
                    }
                    return@launch
                }
                // Reached only when the body has no success part, including when the body itself
                // is null.
                val fail = (response.body() as MyCouponResponse?)?.fail
                if (fail != null) {
                    if (!fail.message.isNullOrEmpty()) {
                        n_2.b(fail, callback)
                    } else {
                        ErrorCallbacks.postError(callback)
                    }
                    return@launch
                } else {
                    ErrorCallbacks.postError(callback)
                    return@launch
                }
            } else {
                ErrorCallbacks.postError(callback)
                return@launch
            }
        }
    }
}
