/*
 * Deletes a saved address by id and sends one outcome: onResult with the empty success body, n_2.b
 * with the fail body, or ResponseUtils.postError when the status is unsuccessful or the body has
 * neither part.
 */
package app.checkout

import address3.ResponseUtils
import androidx.fragment.app.n_2
import api.CheckoutApi
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.EmptySuccess
import result.ApiResult

class DeleteCheckoutAddressUseCase(private val api: CheckoutApi) {

    suspend fun execute(
        addressId: String,
        onResult: (ApiResult<EmptySuccess, DefaultFail>) -> Unit
    ) {

        val response = api.deleteCheckoutAddress(addressId)
        // Stays false for a failed status, a null body, or a body whose success and fail are both
        // null.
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
