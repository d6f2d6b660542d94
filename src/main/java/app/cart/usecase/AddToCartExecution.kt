/*
 * Builds an add-to-cart request from the product, quantity, option ids and an optional custom
 * option, then sends it through the use case's CartApi. A 2xx answer with a success payload
 * reaches onResult as ApiResult.Success. Otherwise a fail payload is passed to n_2.b, and with
 * neither payload ResponseUtils.postError handles the callback.
 */
package app.cart.usecase

import address3.ResponseUtils

import com.calvidor.global.api.model.reponse.cart.AddToCartResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.request.cart.AddToCartRequest
import com.calvidor.global.api.model.request.cart.CustomOptionRequest

import result.ApiResult

class AddToCartExecution(
    private val useCase: AddToCartUseCase,
    private val productId: String,
    private val quantity: Int,
    private val optionIds: List<String>,
    private val customOptionId: String,
    private val customOptionValue: String,
    private val customOptionValues: List<String>,
    private val onResult: (ApiResult<AddToCartResponse.Success, DefaultFail>) -> Unit
) {
    suspend fun execute() {
        // toTypedArray turns optionIds into the Array that AddToCartRequest takes.
        val request = AddToCartRequest(
            productId,
            quantity,
            optionIds.toTypedArray(),
            if (customOptionId.isNotEmpty()) {
                // The custom option goes out only when customOptionId is non-empty, as a
                // one-element list. For example, id "c1" with value "red" becomes a single
                // CustomOptionRequest; an empty id sends an empty list.
                listOf(
                    CustomOptionRequest(
                        customOptionId,
                        customOptionValue,
                        customOptionValues
                    )
                )
            } else {
                emptyList()
            }
        )

        val r = useCase.api.addToCart(request)
        // Success needs both a 2xx status and a non-null success payload.
        if (r.isSuccessful && r.body()?.success != null) {
            r.body()?.success?.let { onResult(ApiResult.Success(it)) }
        } else {
            // A fail payload (carried by a 2xx answer) goes to n_2.b; without one,
            // ResponseUtils.postError reports to onResult.
            r.body()?.fail?.let { androidx.fragment.app.n_2.b(it, onResult) } ?: ResponseUtils.postError(callback = onResult)
        }
    }
}
