package app.cart.usecase

import app.collections.MapUtils
import app.ui.ext.isTrue

import com.calvidor.global.api.model.reponse.cart.CartListResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail

import address3.ResponseUtils

import result.ApiResult

class GetCartListExecution(
    private val useCase: GetCartListUseCase,
    private val onResult: (ApiResult<CartListResponse.Success, DefaultFail>) -> Unit
) {
    suspend fun execute() {
        val r = useCase.api.getCartItems()
        if (r.isSuccessful) {
            r.body()?.success?.let {
                // A cart without artists, or whose artists all lack items, counts as empty
                val isArtistsEmpty = it.artists.isNullOrEmpty()
                // A null artists list yields null here; isArtistsEmpty already treats that as
                // empty.
                val isItemsEmpty = it.artists?.all { artist -> artist.items.isNullOrEmpty() }.isTrue
                if (isArtistsEmpty || isItemsEmpty) {
                    MapUtils.notifyEmpty(onResult = onResult)
                } else {
                    onResult(ApiResult.Success(it))
                }
                return
            }
        }
        // Unlike the delete flow, fail is checked whatever r.isSuccessful returned, so a successful call
        // with only a fail payload still reports it.
        r.body()?.fail?.let {
            androidx.fragment.app.n_2.b(it, onResult)
            return
        }
        // Reached only when no success or fail payload was handled.
        ResponseUtils.postError(callback = onResult)
    }
}
