/*
 * Routes uncaught exceptions from autocomplete coroutines to the result callback. It is registered
 * under the CoroutineExceptionHandler key, so launch finds it in the coroutine context, and it
 * passes the throwable and onError to ExceptionReporter.report.
 */
package app.search.usecase

import app.upload2.ExceptionReporter
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.search.AutoCompleteResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import result.ApiResult
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class AutoCompleteErrorHandler(
    private val onError: (ApiResult<AutoCompleteResponse.Success, DefaultFail>) -> Unit
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ExceptionReporter.report(exception, onError)
    }
}
