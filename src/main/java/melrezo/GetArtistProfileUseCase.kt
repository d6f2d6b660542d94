/*
 * Fetches an artist's profile. A successful response's success payload goes to the callback as
 * ApiResult.Success. A fail payload with a message goes to n_2.b. Every other case goes to
 * postError.
 */
package melrezo

import api.MessageApi
import androidx.fragment.app.n_2
import result.ApiResult
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.message.UserInformation
import address3.ResponseUtils.isSuccess
import address3.ResponseUtils.postError as invokeError

class GetArtistProfileUseCase(
    val apis: MessageApi
) {
    suspend fun execute(artistId: String, callback: (ApiResult<UserInformation, DefaultFail>) -> Unit) {
        val result = apis.getArtistProfile(artistId)

        // Success is checked before fail, so a body that holds both reports success.
        if (result.isSuccess()) {
            result.body()?.success?.let {
                callback(ApiResult.Success(it))
                return
            }

            result.body()?.fail?.let {
                if (it.message.isNullOrEmpty()) {
                    invokeError(callback = callback)
                } else {
                    n_2.b(it, callback)
                }
                return
            }
        }

        invokeError(callback = callback)
    }


}
