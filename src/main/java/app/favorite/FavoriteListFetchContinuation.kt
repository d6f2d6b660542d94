/*
 * Loads favorite products and followed artists at the same time and merges them into one composite
 * result. A response is kept only when it succeeded and carries a non-empty list, and the next
 * cursor comes from the product page. The callback then gets a Success even when both parts are
 * null.
 */
package app.favorite

import app.favorite2.FavoriteCompositeResponse as FavoriteComposite
import address3.ResponseUtils
import result.ApiResult
import com.calvidor.global.api.model.reponse.artist.ValtaTixListResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.favorite.FavoriteListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/** Concurrent fetch: products + artists in parallel.
 * Empty or failed lists are passed on as null. */
internal suspend fun favoriteListFetch(
    apis: FavoriteApis,
    callback: (ApiResult<FavoriteComposite, DefaultFail>) -> Unit,
) {
    // These are declared outside withContext so that values set inside the block are still
    // available for the final callback.
    var productListResponse: FavoriteListResponse.Success? = null
    var artistListResponse: ValtaTixListResponse.Success? = null
    var cursor: String? = null

    withContext(Dispatchers.IO) {
        val productDeferred = async { apis.favoriteProductApi.getFavoriteProducts(null) }
        val artistDeferred = async { apis.favoriteArtistApi.getFollowingArtists(null, 20, 2) }

        // Both deferreds are already running here; if either one throws, withContext cancels the
        // other and rethrows, so the callback is skipped.
        val productResponse = productDeferred.await()
        val artistResponse = artistDeferred.await()

        if (ResponseUtils.isSuccess(productResponse)) {
            val body = productResponse.body()?.success
            if (body != null && !body.products.isNullOrEmpty()) {
                productListResponse = body
                cursor = body.paginationCursor?.next
            }
        }

        if (ResponseUtils.isSuccess(artistResponse)) {
            val body = artistResponse.body()?.success
            if (body != null && !body.artists.isNullOrEmpty()) {
                artistListResponse = body
            }
        }
    }

    // Example: the products request fails and the artists request returns a list, so the callback
    // gets Success(null, artists, null).
    callback(ApiResult.Success(FavoriteComposite(productListResponse, artistListResponse, cursor)))
}
