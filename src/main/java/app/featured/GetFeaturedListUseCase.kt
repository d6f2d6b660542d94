/*
 * Loads a featured list page in a coroutine and reports the outcome through a callback.
 * fetchFeaturedList returns as soon as the coroutine is launched, and the result arrives later.
 * Exceptions thrown inside the coroutine go through FeaturedListExceptionHandler to report. A
 * response that returns normally ends in exactly one of three steps: Success, Failure, or
 * postError.
 */
package app.featured

import address3.ResponseUtils
import api.FeaturedApi
import address3.ResponseUtils.postError
import result.ApiResult
import com.calvidor.global.api.model.reponse.featured.FeaturedListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetFeaturedListUseCase(
    private val apis: FeaturedApi,
) {
    fun fetchFeaturedList(
        scope: CoroutineScope,
        featuredId: String,
        categoryId: String,
        sort: String?,
        itemsPerPage: String?,
        callback: (
            ApiResult<FeaturedListResponse.Success, FeaturedListResponse.Fail>
        ) -> Unit
    ) {
        // The handler is passed in the launch context, so it catches exceptions from the api call
        // and from the callback itself.
        scope.launch(FeaturedListExceptionHandler(callback)) {
            val response = apis.getFeatured(
                featuredId = featuredId,
                categoryId = categoryId,
                sort = sort,
                page = itemsPerPage
            )
            if (ResponseUtils.isSuccess(response)) {
                (response.body() as FeaturedListResponse?)?.let { featuredListResponse ->
                    featuredListResponse.success?.let { data ->
                        return@launch callback(ApiResult.Success(data))
                    }

                    featuredListResponse.fail?.let { fail ->
                        // Only a failure carrying neither a message nor field details is treated as a generic error.
                        if (fail.message.isNullOrEmpty() && fail.fields?.allowedNations.isNullOrEmpty()) {
                            return@launch postError(callback = callback)
                        } else {
                            return@launch callback(ApiResult.Failure(fail))
                        }
                    }
                }
            }
            // Reached for an unsuccessful response, a null body, or a body in which both success
            // and fail are null.
            postError(callback = callback)
        }
    }
}
