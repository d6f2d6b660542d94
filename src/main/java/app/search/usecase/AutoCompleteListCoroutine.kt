/*
 * Runs one autocomplete request and maps its outcome onto the callback. A success part is checked
 * before a fail part, and each branch returns after it is handled. Anything else falls through to
 * postError.
 */
package app.search.usecase

import androidx.fragment.app.n_2
import app.collections.MapUtils
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.search.AutoCompleteResponse
import address3.ResponseUtils as ErrorCallbacks
import address3.ResponseUtils
import result.ApiResult

suspend fun autoCompleteList(
    useCase: AutoCompleteListUseCase,
    keyword: String,
    callback: (ApiResult<AutoCompleteResponse.Success, DefaultFail>) -> Unit
) {
    // Exceptions from the request are not caught here, so they propagate to the calling coroutine,
    // where an AutoCompleteErrorHandler in its context can take them.
    val response = useCase.apis.autoComplete(keyword)

    if (ResponseUtils.isSuccess(response)) {
        val result = response.body()

        result?.success?.let { v ->
            val keywords = v.keywords
            // If keywords is null or an empty list, the result goes to MapUtils.postEmpty rather
            // than being reported as a success.
            if (keywords.isNullOrEmpty()) {
                MapUtils.postEmpty(callback)
            } else {
                callback(ApiResult.Success(v))
            }
            return
        }

        // This is reached only when the body has no success part. A fail part whose message is
        // null or empty counts as a generic error.
        result?.fail?.let { error ->
            if (error.message.isNullOrEmpty()) {
                ErrorCallbacks.postError(callback)
            } else {
                n_2.b(error, callback)
            }
            return
        }
    }
    // Reached when isSuccess is false, when the body is null, or when the body has neither a
    // success nor a fail part.
    ErrorCallbacks.postError(callback)
}
