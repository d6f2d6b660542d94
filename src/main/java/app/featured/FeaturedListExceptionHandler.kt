/*
 * Coroutine exception handler for the featured-list request that passes uncaught exceptions to
 * report with the list's result callback. It registers under the CoroutineExceptionHandler key,
 * which is how GetFeaturedListUseCase's launched coroutine picks it up.
 */
package app.featured

import result.ApiResult
import app.upload2.report
import com.calvidor.global.api.model.reponse.featured.FeaturedListResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class FeaturedListExceptionHandler(
    private val onError: (ApiResult<FeaturedListResponse.Success, FeaturedListResponse.Fail>) -> Unit
) : AbstractCoroutineContextElement(
    CoroutineExceptionHandler
), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Uncaught failures are handed to the shared reporter together with the result callback.
        report(exception, onError)
    }
}
