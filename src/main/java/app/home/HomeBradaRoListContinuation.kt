/*
 * Fetches the home featured response on each invoke and turns it into an ApiResult for the
 * callback. When the HTTP response succeeds and its body has a success part, the featured list is
 * cut down to entries of type "TIME". A non-empty list is sent as Success, and an empty or null
 * one goes to MapUtils.emptyResult. A fail part with a message is sent as Fail. A fail part
 * without a message, and every other case, go to ResultCallbacks.postError.
 */
package app.home

import app.collections.MapUtils
import address3.ResponseUtils as ResultCallbacks
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.home.HomeFeaturedResponse
import kotlinx.coroutines.CoroutineScope
import address3.ResponseUtils
import result.ApiResult

class HomeBradaRoListContinuation(
        val holder: HomeApiHolder,
        val callback: (ApiResult<HomeFeaturedResponse.Success, DefaultFail>) -> Unit
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val response = holder.apis.getHomeFeatured()
        if (ResponseUtils.isSuccess(response)) {
            val body = response.body()
            val success = body?.success
            if (success != null) {
                // only the time-sale entries are passed on
                val bradaRoList = success.featuredList?.filter { it.type == "TIME" }
                // A null featuredList and a list with no TIME entries both go to emptyResult,
                // never to an empty Success.
                if (bradaRoList != null && bradaRoList.isNotEmpty()) {
                    callback(ApiResult.Success(HomeFeaturedResponse.Success(bradaRoList)))
                } else {
                    MapUtils.emptyResult(callback = callback)
                }
                // Returning here keeps the fail check and the final postError from also receiving
                // the callback.
                return
            }
            val defaultFail = body?.fail
            if (defaultFail != null) {
                // A fail body whose message is null or empty goes through postError instead of
                // being passed on as ApiResult.Fail.
                if (defaultFail.message.isNullOrEmpty()) {
                    ResultCallbacks.postError(callback = callback)
                } else {
                    callback(ApiResult.Fail(defaultFail))
                }
                return
            }
        }
        // Reached when the response is not successful, or when the body is null or carries neither
        // a success nor a fail part.
        ResultCallbacks.postError(callback = callback)
    }
}
