package coupon4

import address3.ResponseUtils
import app.product.option2.ApiClientHolder
import app.upload2.ExceptionReporter
import com.calvidor.global.api.model.reponse.common.CouponButtonResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import result.ApiResult

/**
 * Re-reads a product's coupon button (label, all claimed) in the caller's scope; anything but a
 * success body is reported as an error.
 */
internal operator fun ApiClientHolder.invoke(
    scope: CoroutineScope,
    productId: String,
    callback: (ApiResult<CouponButtonResponse.Success, *>) -> Unit
): Job = scope.launch(CoroutineExceptionHandler { _, e -> ExceptionReporter.report(e, callback) }) {
    val response = api.getProductCouponButton(productId)
    val success = response.body()?.success
    if (response.isSuccessful && success != null) {
        callback(ApiResult.Success(success))
    } else {
        ResponseUtils.postError<ApiResult<CouponButtonResponse.Success, *>>(callback)
    }
}
