/*
 * Runs a product search in a scope supplied by the caller and reports the outcome through one
 * callback. execute launches a coroutine that carries a private error handler bound to that same
 * callback, so thrown exceptions also reach the caller, through ExceptionReporter. Inside the
 * coroutine, the response is classified in a fixed order: the success part, then the fail part,
 * then a fallback error.
 */
package app.search.usecase

import androidx.fragment.app.n_2
import api.SearchApi
import app.collections.MapUtils
import app.upload2.ExceptionReporter
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.search.SearchResultResponse
import address3.ResponseUtils as ErrorCallbacks
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import address3.ResponseUtils
import result.ApiResult
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SearchResultUseCase(
    val apis: SearchApi
) {
    /**
     * Returns at once, and the callback fires later from the launched coroutine. option and
     * extraOption may be null and are passed unchanged to searchProducts.
     */
    fun execute(
        scope: CoroutineScope,
        keyword: String,
        option: String?,
        extraOption: String?,
        callback: (ApiResult<SearchResultResponse.Success, DefaultFail>) -> Unit
    ) {
        val handler = SearchResultErrorHandler(callback)
        // Putting the handler in this launch's context lets uncaught exceptions from
        // searchProducts or the branches below go to ExceptionReporter instead of the default
        // handler.
        scope.launch(handler) {
            val response = apis.searchProducts(keyword, option, extraOption)

            if (ResponseUtils.isSuccess(response)) {
                val result = response.body()

                result?.success?.let { v ->
                    val products = v.products
                    // Null or empty products is reported as empty rather than as a success. For
                    // example, a success part with an empty products list calls
                    // MapUtils.postEmpty.
                    if (products.isNullOrEmpty()) {
                        MapUtils.postEmpty(callback)
                    } else {
                        callback(ApiResult.Success(v))
                    }
                    // return@launch ends the coroutine body, so the fail branch and the fallback
                    // postError are skipped.
                    return@launch
                }

                result?.fail?.let { error ->
                    if (error.message.isNullOrEmpty()) {
                        ErrorCallbacks.postError(callback)
                    } else {
                        n_2.b(error, callback)
                    }
                    return@launch
                }
            }
            // Reached when isSuccess is false, when the body is null, or when the body has neither
            // a success nor a fail part.
            ErrorCallbacks.postError(callback)
        }
    }

    /**
     * It is private, so only execute creates it, once per call, wrapping that call's callback.
     */
    private class SearchResultErrorHandler(
        private val onError: (ApiResult<SearchResultResponse.Success, DefaultFail>) -> Unit
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            ExceptionReporter.report(exception, onError)
        }
    }
}
