/*
 * Fetches recommended keywords, which needs no input beyond the use case, and maps the outcome
 * onto the callback. A success part is checked before a fail part, and each branch returns once
 * handled. Any other case ends in postError.
 */
package app.search.usecase

import androidx.fragment.app.n_2
import app.collections.MapUtils
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.search.RecommendKeywordListResponse
import address3.ResponseUtils as ErrorCallbacks
import address3.ResponseUtils
import result.ApiResult

suspend fun recommendKeywordList(
    useCase: RecommendKeywordListUseCase,
    callback: (ApiResult<RecommendKeywordListResponse.Success, DefaultFail>) -> Unit
) {
    // Exceptions are not caught here, so they reach the calling coroutine and any
    // RecommendKeywordErrorHandler installed in its context.
    val response = useCase.apis.recommendKeywords()

    if (ResponseUtils.isSuccess(response)) {
        val result = response.body()

        result?.success?.let { v ->
            val keywords = v.keywords
            // If keywords is null or empty, the result goes to MapUtils.postEmpty instead of
            // ApiResult.Success.
            if (keywords.isNullOrEmpty()) {
                MapUtils.postEmpty(callback)
            } else {
                callback(ApiResult.Success(v))
            }
            return
        }

        // Only checked when there is no success part. A fail part with a null or empty message is
        // reported as a generic error.
        result?.fail?.let { error ->
            if (error.message.isNullOrEmpty()) {
                ErrorCallbacks.postError(callback)
            } else {
                n_2.b(error, callback)
            }
            return
        }
    }
    // Covers a failed isSuccess check, a null body, or a body with neither part.
    ErrorCallbacks.postError(callback)
}
