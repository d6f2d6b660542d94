/*
 * Creates an order from a list of cart ids and reports one outcome: the new order id through
 * onResult, the fail body through n_2.b, or ResponseUtils.postError otherwise. Both import names
 * refer to the same ResponseUtils object.
 */
package app.checkout

import address3.ResponseUtils as AddressResponseUtils
import androidx.fragment.app.n_2
import api.CheckoutApi
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.request.checkout.CreateOrderRequest
import address3.ResponseUtils
import result.ApiResult

class CreateOrderUseCase(private val apis: CheckoutApi) {

    suspend fun execute(
        cartIds: List<String>,
        onResult: (ApiResult<String, DefaultFail>) -> Unit
    ) {

        val request = CreateOrderRequest(cartIds)

        val response = apis.createOrder(request)
        var responseSuccess = false

        if (ResponseUtils.isSuccess(response)) {
            val resultBody = response.body()
            if (resultBody?.success != null) {
                var orderId = resultBody.success?.orderId
                // A success body without a usable id still counts as an error. An orderId of null
                // or "" goes to postError, while "A1" yields Success("A1").
                if (orderId.isNullOrEmpty()) {
                    AddressResponseUtils.postError(callback = onResult)
                } else {
                    onResult(ApiResult.Success(orderId!!))
                }
                responseSuccess = true
            } else if (resultBody?.fail != null) {
                // A fail body whose message is null or empty is reported as the generic error
                // instead of being passed to n_2.b.
                if (resultBody.fail!!.message.isNullOrEmpty()){
                    AddressResponseUtils.postError(callback = onResult)
                }else {
                    n_2.b(resultBody.fail!!, onResult)
                }
                responseSuccess = true
            }
        }

        if (!responseSuccess) {
            AddressResponseUtils.postError(callback = onResult)
        }
    }

}
