/*
 * Adds a product to favorites or removes it, on a scope the caller provides, and reports the
 * outcome through a callback. execute returns at once. The launched coroutine calls the API,
 * checks the reply and invokes the callback. Exceptions thrown inside it go to
 * ExceptionHandlerWithCallback with the same callback.
 */
package app.favorite

import androidx.fragment.app.n_2
import api.WishlistApi
import app.collections.MapUtils
import address3.ResponseUtils as ErrorCallbacks
import address3.ResponseUtils
import result.ApiResult
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.favorite.FavoriteResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response

/** Constructor-injected Retrofit API interface; one entry point dispatching on a bool param. */
class UpdateFavoriteUseCase(
    val apis: WishlistApi,
) {
    fun execute(
        scope: CoroutineScope,
        productId: String,
        isFavorite: Boolean,
        callback: (ApiResult<FavoriteResponse.Success, DefaultFail>) -> Unit,
    ) {
        scope.launch(ExceptionHandlerWithCallback(callback)) {
            lateinit var response: Response<FavoriteResponse>

            // false removes the product and true adds it.
            if (!isFavorite) {
                response = apis.removeFavoriteProduct(productId)
            } else {
                response = apis.addFavoriteProduct(productId)
            }

            if (ResponseUtils.isSuccess(response)) {
                val parsed = response.body()
                val success = parsed?.success
                if (success != null) {
                    // The server must report the requested favorite state back.
                    if (success.favorite == isFavorite) {
                        callback(ApiResult.Success(success))
                    } else {
                        // Example: isFavorite is true but the server replies with favorite false,
                        // so the error path runs.
                        MapUtils.emitError(callback)
                    }
                    // Returning from launch here stops the code from falling through to the
                    // generic error at the end.
                    return@launch
                }
                val fail = parsed?.fail
                if (fail != null) {
                    if (fail.message.isNullOrEmpty()) {
                        ErrorCallbacks.postError(callback)
                    } else {
                        n_2.b(fail, callback)
                    }
                    return@launch
                }
            }

            // Reached when the response is not a success or when the body has neither a success
            // nor a fail part.
            ErrorCallbacks.postError(callback)
        }
    }
}
