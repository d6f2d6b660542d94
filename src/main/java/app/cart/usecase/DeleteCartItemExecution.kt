/*
 * Deletes the given cart item ids through the use case's CartApi and reports the resulting cart
 * through onResult. An empty cart goes to MapUtils.notifyEmpty, and any other cart goes out as
 * ApiResult.Success. A fail payload goes to n_2.b, and every other case ends in
 * ResponseUtils.postError.
 */
package app.cart.usecase

import app.collections.MapUtils
import app.ui.ext.isTrue

import com.calvidor.global.api.model.reponse.cart.CartListResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.request.cart.CartItemIdsRequest

import address3.ResponseUtils

import result.ApiResult

class DeleteCartItemExecution(
    private val useCase: DeleteCartItemUseCase,
    private val cartItemIds: Array<String>,
    private val onResult: (ApiResult<CartListResponse.Success, DefaultFail>) -> Unit
) {
    suspend fun execute() {
        val r = useCase.apis.deleteCartItems(CartItemIdsRequest(cartItemIds))
        if (r.isSuccessful) {
            r.body()?.success?.let {
                // A cart without artists, or whose artists all lack items, counts as empty
                val isArtistsEmpty = it.artists.isNullOrEmpty()
                // For example, two artists whose items are [] and null make isItemsEmpty true, so
                // the cart is reported as empty.
                val isItemsEmpty = it.artists?.all { artist -> artist.items.isNullOrEmpty() }.isTrue
                if (isArtistsEmpty || isItemsEmpty) {
                    MapUtils.notifyEmpty(onResult = onResult)
                } else {
                    onResult(ApiResult.Success(it))
                }
                return
            }
            r.body()?.fail?.let {
                androidx.fragment.app.n_2.b(it, onResult)
                return
            }
        }
        // Reached on a non-2xx status, or on a 2xx answer that carries neither payload.
        ResponseUtils.postError(callback = onResult)
    }
}
