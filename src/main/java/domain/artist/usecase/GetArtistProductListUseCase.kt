/*
 * Fetches an artist's product list on the caller's scope and turns the response into a single
 * callback call. A successful response whose body has a success part gives Loading when its
 * product list is null or empty, and Success otherwise. A fail part with a message goes to n_2.b;
 * every other case goes to postError. ResponseUtils and ErrorResponseUtils are the same object
 * under two names.
 */
package domain.artist.usecase

import address3.ResponseUtils as ErrorResponseUtils
import androidx.fragment.app.n_2
import api.ArtistApi
import address3.ResponseUtils
import result.ApiResult
import com.calvidor.global.api.model.reponse.artist.ArtistProductListResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetArtistProductListUseCase(private val apis: ArtistApi) {

    fun execute(scope: CoroutineScope, artistId: String, sort: String?, callback: (ApiResult<ArtistProductListResponse.Success, DefaultFail>) -> Unit) {
        scope.launch(GetArtistProductListErrorHandler(callback)) {
            // The second argument is always null here; only artistId and sort vary.
            val result = apis.getArtistProducts(artistId, null, sort)
            if (ResponseUtils.isSuccess(result)) {
                result.body()?.success?.let {
                    val dataList = it.products
                    if (dataList.isNullOrEmpty()) {
                        callback(ApiResult.Loading(it))
                    } else {
                        callback(ApiResult.Success(it))
                    }
                } ?: result.body()?.fail?.let {
                    if (it.message.isNullOrEmpty()) {
                        ErrorResponseUtils.postError(callback)
                    } else {
                        n_2.b(it, callback)
                    }
                } ?: ErrorResponseUtils.postError(callback)
            } else {
                ErrorResponseUtils.postError(callback)
            }
        }
    }
}
