/*
 * Fetches explore categories and routes the response to one of several handlers. A successful body
 * with a non-empty categories list reaches callback as ApiResult.Success. An empty or null list
 * goes to MapUtils.reportEmpty. A fail with a message goes to n_2.b. A failed response, a null
 * body, or a body with neither success nor a fail message goes to postError.
 */
package explore

import androidx.fragment.app.n_2
import app.collections.MapUtils
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.explore.ExploreCategoryResponse
import address3.ResponseUtils.postError
import address3.ResponseUtils.isSuccess
import result.ApiResult

suspend fun ExploreCategoryUseCase.fetchExploreCategories(
    callback: (ApiResult<ExploreCategoryResponse.Success, DefaultFail>) -> Unit
) {
    val response = apis.getExploreCategories()

    if (response.isSuccess) {
        val data = response.body()
        if (data != null) {
            val apiResult = when (val successData = data.success) {
                null -> {
                    when (val errorData = data.fail) {
                        null -> postError(callback = callback)
                        else -> if (errorData.message.isNullOrEmpty()) {
                            postError(callback = callback)
                        } else {
                            n_2.b(errorData, callback)
                        }
                    }
                    // The failure branches have already handed off the result, so returning here
                    // means apiResult below is always the success payload.
                    return
                }
                else -> successData
            }

            val categories = apiResult.categories
            if (categories.isNullOrEmpty()) {
                MapUtils.reportEmpty(callback = callback)
                return
            }

            callback(ApiResult.Success(apiResult))
        } else {
            postError(callback = callback)
        }
    } else {
        postError(callback = callback)
    }
}
