package app.product.option2

import androidx.fragment.app.n_2
import com.calvidor.global.api.model.reponse.common.CouponButtonResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import address3.ResponseUtils as ErrorCallbacks
import fallback.FallbackCallbacks
import address3.ResponseUtils
import result.ApiResult

/**
 * Bodies are read only when ResponseUtils reports success; any other status goes straight to the
 * generic error.
 */
suspend fun getPdpCouponButtonCoroutine(
    clientHolder: ApiClientHolder,
    productId: String,
    callback: (ApiResult<CouponButtonResponse.Success, DefaultFail>) -> Unit
) {
    with (clientHolder.api.getProductCouponButton(productId)) {
        if (ResponseUtils.isSuccess(this)) {
            if (result?.success != null) {
                result?.success?.let {
                    // A button without a label cannot be shown
                    if (it.label.isNullOrEmpty()) {
                        FallbackCallbacks.sendEmpty(null, 1, null, callback)
                    } else {
                        callback(ApiResult.Success(it))
                    }
                }
                return
            }

            if (result?.fail != null) {
                result?.fail?.let {
                    // A fail body without a message becomes a generic error instead of being
                    // passed on.
                    if (it.message.isNullOrEmpty()) {
                        ErrorCallbacks.sendError(null, null, 3, null, callback)
                    } else {
                        n_2.b(it, callback)
                    }
                }
                return
            }
        }

        // Covers a non-success status and a success status with neither body.
        ErrorCallbacks.sendError(null, null, 3, null, callback)
    }
}
