/*
 * Fetches the claimable coupons for a coupon id and maps the response onto the callback. A
 * successful response is checked for data, an empty coupon list or a failure. Each call ends in
 * exactly one of four steps: the callback with the data, postEmptyError, n_2.b, or postError.
 */
package app.featured

import address3.ResponseUtils
import androidx.fragment.app.n_2
import address3.ResponseUtils.postError
import result.ApiResult
import com.calvidor.global.api.model.reponse.common.ClaimableCouponsResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import app.collections.MapUtils.postEmpty as postEmptyError

suspend fun GetFeaturedCouponsUseCase.fetchCoupons(
    couponId: String,
    callback: (
        ApiResult<ClaimableCouponsResponse.Success, DefaultFail>
    ) -> Unit
) {
    val response = api.getFeaturedCoupons(couponId)
    // Success is checked before fail, so a body that has both never reaches the fail branch. For
    // example, a success whose coupons list is null and a success with an empty list both go to
    // postEmptyError.
    if (ResponseUtils.isSuccess(response)) {
        (response.body() as ClaimableCouponsResponse?)?.let { couponsResponse ->
            couponsResponse.success?.let { data ->
                // A success without coupons is reported as an empty result.
                return if (data.coupons.isNullOrEmpty()) {
                    postEmptyError(callback = callback)
                } else {
                    callback(ApiResult.Success(data))
                }
            }
            couponsResponse.fail?.let { error ->
                // A failure without a message is reported as a generic error.
                return if (error.message.isNullOrEmpty()) {
                    postError(callback = callback)
                } else {
                    n_2.b(error, callback)
                }
            }
        }
    }
    // Reached for an unsuccessful response, a null body, or a body in which both success and fail
    // are null.
    postError(callback = callback)
}
