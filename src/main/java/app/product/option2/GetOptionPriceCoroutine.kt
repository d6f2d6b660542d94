/*
 * Requests the price for a product, quantity and option list, and reports the outcome through the
 * callback. It passes a success body as ApiResult.Success, hands a fail body to n_2.b, and
 * otherwise calls ErrorCallbacks.postError.
 */
package app.product.option2

import androidx.fragment.app.n_2
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.option.OptionResponse
import address3.ResponseUtils as ErrorCallbacks
import address3.ResponseUtils.isSuccess
import result.ApiResult

suspend fun getOptionPriceCoroutine(
    gateway: ApiGateway,
    productId: String,
    quantity: Int,
    options: List<String>,
    callback: (ApiResult<OptionResponse.Success, DefaultFail>) -> Unit
) {
    // The options list is sent as an array, and the response becomes the receiver for the checks
    // below.
    with (gateway.api.getOptionPrice(productId, quantity, options.toTypedArray())) {
        if (isSuccess && body()?.success != null) {
            body()?.success?.let { callback(ApiResult.Success(it)) }
            return
        }
        // This check runs even when isSuccess is false, so a failed response that carries a fail
        // body takes the n_2.b path instead of postError.
        if (body()?.fail != null) {
            body()?.fail?.let { n_2.b(it, callback) }
            return
        }
        ErrorCallbacks.postError(callback)
    }
}
