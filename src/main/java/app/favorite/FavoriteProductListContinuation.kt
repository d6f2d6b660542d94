package app.favorite

import address3.ResponseUtils
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.favorite.FavoriteListResponse
import kotlinx.coroutines.CoroutineScope
import result.ApiResult
import api.WishlistApi

/**
 * Fetches the next page of the wishlist from the cursor nextPageKey. Launched as a coroutine
 * block; each branch ends after one outcome, so the callback is called once.
 */
class FavoriteProductListContinuation(
    val holder: WishlistApi,
    val nextPageKey: String?,
    val callback: (ApiResult<FavoriteListResponse.Success, DefaultFail>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val response = holder.getFavoriteProducts(next = nextPageKey)
        if (ResponseUtils.isSuccess(response)) {
            val body = response.body()
            body?.success?.let {
                callback(ApiResult.Success(it))
                return
            }
            body?.fail?.let {
                // A fail body without fail text is reported as a generic error.
                if (it.message.isNullOrEmpty()) {
                    ResponseUtils.postError(callback = callback)
                } else {
                    callback(ApiResult.Fail(it))
                }
                return
            }
        }
        // Reached on an unsuccessful response or a body with neither success nor fail.
        ResponseUtils.postError(callback = callback)
    }
}
