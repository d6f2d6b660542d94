/*
 * Claims a list of coupons by launching a coroutine in the caller's scope that calls the api and
 * routes the response to callback. The launch carries ClaimCouponsExceptionHandler, so thrown
 * errors go to report with the same callback.
 */
package coupon

import androidx.fragment.app.n_2
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.EmptySuccess
import com.calvidor.global.api.model.request.coupon.ClaimCouponsRequest
import api.CouponApi
import address3.ResponseUtils.postError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import address3.ResponseUtils.isSuccess
import result.ApiResult

class ClaimCouponsUseCase(val api: CouponApi) {
    fun execute(
        scope: CoroutineScope, couponIdList: List<String>,
        callback: (ApiResult<EmptySuccess, DefaultFail>) -> Unit
    ) {
        scope.launch(ClaimCouponsExceptionHandler(callback)) {
            val response = api.claimCoupons(ClaimCouponsRequest(couponIdList))
            // Reading the body once into a local avoids calling body() again for each check below.
            val body = response.body()
            if (response.isSuccess && body != null) {
                if (body.success != null) {
                    callback(ApiResult.Success(body.success!!))
                } else if (body.fail != null && !body.fail.message.isNullOrEmpty()) {
                    n_2.b(body.fail, callback)
                } else {
                    postError(callback)
                }
            } else {
                postError(callback)
            }
        }
    }
}
