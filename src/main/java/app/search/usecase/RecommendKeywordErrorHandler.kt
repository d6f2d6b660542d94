/*
 * Routes uncaught exceptions from recommend-keyword coroutines to the result callback. Registered
 * under the CoroutineExceptionHandler key, it is the handler launch consults, and it passes the
 * throwable and onError to ExceptionReporter.report.
 */
package app.search.usecase

import app.upload2.ExceptionReporter
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.search.RecommendKeywordListResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import result.ApiResult
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class RecommendKeywordErrorHandler(
    private val onError: (ApiResult<RecommendKeywordListResponse.Success, DefaultFail>) -> Unit
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ExceptionReporter.report(exception, onError)
    }
}
