/*
 * Requests daily discover data for the given date string through the holder's HomeApi and routes
 * the result to one hand-off. A success body with products goes to the callback as
 * ApiResult.Success, empty or null products go to MapUtils.postEmpty, a fail body with a message
 * goes to n_2.b, and all else goes to ResponseUtils.postError.
 */
package app.home

import app.collections.MapUtils
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.home.HomeDailyDiscoverResponse
import address3.ResponseUtils.isSuccess
import address3.ResponseUtils
import result.ApiResult

suspend fun HomeDailyDiscoverHolder.execute(
    date: String,
    callback: (ApiResult<HomeDailyDiscoverResponse.Success, DefaultFail>) -> Unit
) {
    val response = apis.getDailyDiscover(date)
    val created = isSuccess(response)
    if (created) {
        val data = response.body()
        val success = data?.success
        // A non-null success part decides the result, so fail is read only when success is null.
        if (success != null) {
            val products = success.products
            if (products.isNullOrEmpty()) {
                return MapUtils.postEmpty(callback)
            } else {
                return callback.invoke(ApiResult.Success(success))
            }
        }
        val fail = data?.fail
        if (fail != null) {
            val message = fail.message
            if (message.isNullOrEmpty()) {
                return ResponseUtils.postError(callback)
            } else {
                androidx.fragment.app.n_2.b(fail, callback)
                return
            }
        }
    }
    // Reached when isSuccess is false, or when the body is null or has neither part.
    ResponseUtils.postError(callback)
}
