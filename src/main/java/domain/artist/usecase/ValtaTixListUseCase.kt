/*
 * Requests the following-artists list for an optional artistId and maps the response to one
 * callback call. A success body with a null or empty artists list is reported as Loading carrying
 * that body. A non-empty list is reported as Success. A fail body with a message goes to n_2.b,
 * and a missing body, a fail without a message or an unsuccessful response goes to postError.
 */
package domain.artist.usecase

import address3.ResponseUtils as ErrorResponseUtils
import androidx.fragment.app.n_2
import api.ArtistApi
import address3.ResponseUtils
import result.ApiResult
import com.calvidor.global.api.model.reponse.artist.ValtaTixListResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ValtaTixListUseCase(private val api: ArtistApi) {

    fun execute(scope: CoroutineScope, artistId: String?, callback: (ApiResult<ValtaTixListResponse.Success, DefaultFail>) -> Unit) {
        // Exceptions thrown by the request reach ValtaTixListErrorHandler instead of
        // escaping the scope.
        scope.launch(ValtaTixListErrorHandler(callback)) {
            // artistId may be null and is passed through unchanged; the two 20 arguments are fixed
            // for every call.
            val result = api.getFollowingArtists(artistId, 20, 20)
            if (ResponseUtils.isSuccess(result)) {
                result.body()?.success?.let {
                    val artists = it.artists
                    if (artists.isNullOrEmpty()) {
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
