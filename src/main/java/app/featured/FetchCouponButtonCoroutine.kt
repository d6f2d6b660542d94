/*
 * Fetches one coupon's button data through the use case's api and maps the response onto the
 * callback. Each call ends in exactly one of three steps: the callback with the success data,
 * n_2.b for a failure that has a message, or postError.
 */
package app.featured

import address3.ResponseUtils
import androidx.fragment.app.n_2
import address3.ResponseUtils.postError
import result.ApiResult
import com.calvidor.global.api.model.reponse.common.CouponButtonResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail

suspend fun GetFeaturedCouponButtonUseCase.FetchCouponButton(
    couponId: String,
    callback: (
        ApiResult<CouponButtonResponse.Success, DefaultFail>
    ) -> Unit
) {
    val response = api.getFeaturedCouponButton(couponId)
    // Success is checked before fail, so a body that carries both is treated as a success.
    if (ResponseUtils.isSuccess(response)) {
        (response.body() as CouponButtonResponse?)?.let { couponResponse ->
            couponResponse.success?.let { data ->
                return callback(ApiResult.Success(data))
            }
            couponResponse.fail?.let { error ->
                // A failure without a message is reported as a generic error.
                return if (error.message.isNullOrEmpty()) {
                    postError(callback = callback)
                } else {
                    n_2.b(error, callback)
                }
            }
        }
    }
    // Reached for an unsuccessful response, a null body, or a body with neither success nor fail
    // set.
    postError(callback = callback)
}
