/*
 * Loads the checkout list for a user and reports one outcome through onResult, n_2.b or
 * ResponseUtils.postError; both import names are the same object. A successful response still
 * becomes an error when it carries no artists.
 */
package app.checkout

import address3.ResponseUtils as AddressResponseUtils
import androidx.fragment.app.n_2
import api.CheckoutApi
import com.calvidor.global.api.model.reponse.checkout.CheckoutListResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import address3.ResponseUtils
import result.ApiResult

class GetCheckoutListUseCase(val apis: CheckoutApi) {

    suspend fun execute(
        userId: String,
        onResult: (ApiResult<CheckoutListResponse.Success, DefaultFail>) -> Unit
    ) {

        val response = apis.getCheckout(userId)
        var responseSuccess = false

        if (ResponseUtils.isSuccess(response)) {
            val resultBody = response.body()
            if (resultBody?.success != null) {
                // If artists is null or an empty list, the result goes to postError; with one or
                // more entries, the whole success body is passed on.
                if (resultBody.success!!.artists.isNullOrEmpty()) {
                    AddressResponseUtils.postError(callback = onResult)
                } else {
                    onResult(ApiResult.Success(resultBody.success!!))
                }
                responseSuccess = true
            } else if (resultBody?.fail != null) {
                // Only an empty string counts here. A message of "" goes to postError, but a null
                // message still goes to n_2.b, unlike in CreateOrderUseCase.
                if (resultBody.fail!!.message?.isEmpty() == true){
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
