/*
 * Sends a change-address request for a cart and routes the outcome to exactly one handler. The
 * success body goes to onResult and the fail body goes to n_2.b. ResponseUtils.postError handles
 * an unsuccessful status or a body with neither part. An exception thrown by the api call is not
 * caught here and propagates out of execute.
 */
package app.checkout

import address3.ResponseUtils
import androidx.fragment.app.n_2
import api.CheckoutApi
import com.calvidor.global.api.model.reponse.checkout.ChangeAddressResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.request.checkout.ChangeAddressRequest
import result.ApiResult

class ChangeAddressUseCase(private val api: CheckoutApi) {

    suspend fun execute(
        cartId: String, addressId: String,
        onResult: (ApiResult<ChangeAddressResponse.Success, DefaultFail>) -> Unit
    ) {

        val request = ChangeAddressRequest(addressId)

        val response = api.changeCheckoutAddress(cartId, request)
        // Both body branches set this flag, so the fallback below runs only when neither of them
        // handled the response.
        var responseSuccess = false

        if (response.isSuccessful) {
            val resultBody = response.body()
            if (resultBody?.success != null) {
                onResult(ApiResult.Success(resultBody.success!!))
                responseSuccess = true
            } else if (resultBody?.fail != null) {
                responseSuccess = true
                resultBody.fail?.let { n_2.b(it, onResult) }
            }
        }

        if (!responseSuccess) {
            ResponseUtils.postError(callback = onResult)
        }
    }

}
