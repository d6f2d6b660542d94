/*
 * Fetches the favorite-product page at the given cursor and maps the response onto the callback.
 * Exceptions from the API call are not caught here and propagate to the caller.
 */
package app.favorite

import androidx.fragment.app.n_2
import app.collections.MapUtils
import address3.ResponseUtils as ErrorCallbacks
import address3.ResponseUtils
import result.ApiResult
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.favorite.FavoriteListResponse

/** Loads one page of favorite products and reports the outcome to the callback. */
internal suspend fun fetchFavoriteProductList(
    productApis: FavoriteProductApis,
    nextCursor: String,
    callback: (ApiResult<FavoriteListResponse.Success, DefaultFail>) -> Unit,
) {
    val response = productApis.apis.getFavoriteProducts(nextCursor)

    if (ResponseUtils.isSuccess(response)) {
        val parsed = response.body()
        val success = parsed?.success
        // A parsed success is checked before any fail body, and an empty product list is treated
        // as an error, not as an empty page.
        if (success != null) {
            if (success.products.isNullOrEmpty()) {
                MapUtils.emitError(callback)
            } else {
                callback(ApiResult.Success(success))
            }
            return
        }
        val fail = parsed?.fail
        if (fail != null) {
            if (fail.message.isNullOrEmpty()) {
                ErrorCallbacks.postError(callback)
            } else {
                n_2.b(fail, callback)
            }
            return
        }
    }

    // Reached when the response is not a success, when the body is missing, or when the body has
    // neither part.
    ErrorCallbacks.postError(callback)
}
