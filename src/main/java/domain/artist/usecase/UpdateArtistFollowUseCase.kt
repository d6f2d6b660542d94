/*
 * Follows or unfollows an artist on the caller's scope and reports the outcome through one
 * callback call. The response goes through the same success, fail and postError branches as the
 * list use cases. Thrown exceptions are routed to UpdateArtistFollowErrorHandler.
 */
package domain.artist.usecase

import address3.ResponseUtils as ErrorResponseUtils
import androidx.fragment.app.n_2
import api.ArtistApi
import address3.ResponseUtils
import result.ApiResult
import com.calvidor.global.api.model.reponse.artist.ArtistFollowResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UpdateArtistFollowUseCase(private val api: ArtistApi) {

    fun execute(scope: CoroutineScope, artistId: String, follow: Boolean, callback: (ApiResult<ArtistFollowResponse.Success, DefaultFail>) -> Unit) {
        scope.launch(UpdateArtistFollowErrorHandler(callback)) {
            // follow chooses the endpoint: true calls followArtist and false calls unfollowArtist.
            // Both results are handled the same way.
            val result = if (follow) {
                api.followArtist(artistId)
            } else {
                api.unfollowArtist(artistId)
            }
            if (ResponseUtils.isSuccess(result)) {
                result.body()?.success?.let {
                    // Any success body becomes Success; unlike the list requests, there is no
                    // empty-data check.
                    callback(ApiResult.Success(it))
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
