/*
 * Fetches a product's coupon button and reports the result to the callback. A labelled button goes
 * out as Success and an unlabelled one goes to postEmpty. A fail body with a message goes to
 * n_2.b, and everything else goes to postError.
 */
package app.product.option2

import androidx.fragment.app.n_2
import com.calvidor.global.api.model.reponse.common.CouponButtonResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import address3.ResponseUtils as ErrorCallbacks
import app.collections.MapUtils as FallbackCallbacks
import address3.ResponseUtils
import result.ApiResult

suspend fun getPdpCouponButtonCoroutine(
    clientHolder: ApiClientHolder,
    productId: String,
    callback: (ApiResult<CouponButtonResponse.Success, DefaultFail>) -> Unit
) {
    with (clientHolder.api.getProductCouponButton(productId)) {
        // The body is read only for a successful response; any other response goes straight to
        // postError below.
        if (ResponseUtils.isSuccess(this)) {
            if (body()?.success != null) {
                body()?.success?.let {
                    // A button without a label cannot be shown
                    if (it.label.isNullOrEmpty()) {
                        FallbackCallbacks.postEmpty(callback)
                    } else {
                        callback(ApiResult.Success(it))
                    }
                }
                return
            }

            // This is reached only when success is null, and a fail body without a message is
            // treated as a plain error.
            if (body()?.fail != null) {
                body()?.fail?.let {
                    if (it.message.isNullOrEmpty()) {
                        ErrorCallbacks.postError(callback)
                    } else {
                        n_2.b(it, callback)
                    }
                }
                return
            }
        }

        // This also covers a successful response whose body is null or holds neither a success nor
        // a fail part.
        ErrorCallbacks.postError(callback)
    }
}
