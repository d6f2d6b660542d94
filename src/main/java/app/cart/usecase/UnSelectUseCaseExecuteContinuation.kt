/*
 * Asks the cart API to unselect the given item IDs and maps the response to exactly one callback
 * call on normal return: the success payload, a fail routed by its message, or postError.
 */
package app.cart.usecase

import androidx.fragment.app.n_2
import com.calvidor.global.api.model.reponse.cart.CartListResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.request.cart.CartItemIdsRequest
import address3.ResponseUtils.postError
import address3.ResponseUtils
import result.ApiResult

/**
 * 선택된 목록 중 [itemIds]에 해당하는 아이템을 선택 해제
 */
suspend fun UnSelectUseCase.unselectItems(
    itemIds: Array<String>,
    callback: (ApiResult<CartListResponse.Success, DefaultFail>) -> Unit
) {
    val response = apis.unselectCartItems(
        body = CartItemIdsRequest(
            cartItemIds = itemIds
        )
    )
    // A null body, or a successful body carrying neither success nor fail, falls through to
    // postError below.
    if (ResponseUtils.isSuccessful(response)) {
        response.body()?.success?.let {
            callback(ApiResult.Success(it))
            return
        }
        response.body()?.fail?.let {
            // A null or empty fail message is treated as a generic error.
            if (it.message.isNullOrEmpty()) {
                callback.postError()
            } else {
                n_2.b(it, callback)
            }
            return
        }
    }
    callback.postError()
}
