/*
 * Handles exceptions from the following-artists request by passing each exception, with the result
 * callback, to ExceptionReporter.report, so the caller hears about failures through its result
 * callback.
 */
package domain.artist.usecase

import result.ApiResult
import app.upload2.ExceptionReporter
import com.calvidor.global.api.model.reponse.artist.ValtaTixListResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ValtaTixListErrorHandler(
    val callback: (ApiResult<ValtaTixListResponse.Success, DefaultFail>) -> Unit
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ExceptionReporter.report(exception, callback)
    }
}
