/*
 * Sends a new quantity for one cart item and reports the resulting total price through the
 * callback. The callback gets the success payload, a fail passed to n_2.b, or postError; each
 * normal return calls it once.
 */
package app.cart.usecase

import androidx.fragment.app.n_2
import com.calvidor.global.api.model.reponse.cart.TotalPriceResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.request.cart.UpdateQuantityRequest
import address3.ResponseUtils.postError
import result.ApiResult

/**
 * 장바구니 목록 [itemId]의 수량 업데이트
 */
suspend fun UpdateQuantityUseCase.updateQuantity(
    itemId: String,
    quantity: Int,
    callback: (ApiResult<TotalPriceResponse, DefaultFail>) -> Unit
) {
    val response = apis.updateCartItemQuantity(
        cartItemId = itemId,
        body = UpdateQuantityRequest(
            quantity = quantity
        )
    )
    // Checks the response's own isSuccessful flag, not ResponseUtils.
    if (response.isSuccessful) {
        response.body()?.success?.let {
            callback(ApiResult.Success(it))
            return
        }
        response.body()?.fail?.let {
            // Unlike select and unselect, the fail is passed on without checking its message.
            n_2.b(it, callback)
            return
        }
    }
    // A failed status, null body or body with neither field ends here.
    callback.postError()
}
