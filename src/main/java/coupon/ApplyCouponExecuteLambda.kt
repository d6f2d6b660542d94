/*
 * Sends an order's coupon code through the use case's api and routes the response to callback: a
 * present success payload is passed on, a server fail with a non-empty message goes to n_2.b, and
 * everything else goes to postError.
 */
package coupon

import androidx.fragment.app.n_2
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.EmptySuccess
import com.calvidor.global.api.model.request.coupon.ApplyCouponRequest
import address3.ResponseUtils.postError
import address3.ResponseUtils.isSuccess
import result.ApiResult

suspend fun ApplyCouponExecuteLambda(
    useCase: ZenmeZaApplyUseCase, orderId: String, couponCode: String?,
    callback: ((ApiResult<EmptySuccess, DefaultFail>) -> Unit)
) {
    with(useCase) {
        val response = api.applyCoupon(orderId, ApplyCouponRequest(couponCode))
        if (response.isSuccess && response.body() != null) {
            if (response.body()!!.success != null) {
                callback(ApiResult.Success(response.body()!!.success!!))
            } else if (response.body()!!.fail != null && !response.body()!!.fail!!.message.isNullOrEmpty()) {
                n_2.b(response.body()!!.fail!!, callback)
            } else {
                // A fail with a null or empty message falls back to the generic error, as does a
                // body with neither part.
                postError(callback)
            }
        } else {
            postError(callback)
        }
    }
}
