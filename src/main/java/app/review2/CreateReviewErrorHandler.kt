/*
 * A coroutine exception handler that passes each exception it receives, together with the
 * create-review callback, to ExceptionReporter.report.
 */
package app.review2

import result.ApiResult
import app.upload2.ExceptionReporter
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.review.ReviewCreatedResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The element is registered under the CoroutineExceptionHandler key, so adding an instance to a
 * coroutine context puts it in the handler slot.
 */
class CreateReviewErrorHandler(
    private val callback: (ApiResult<ReviewCreatedResponse.Success, DefaultFail>) -> Unit
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ExceptionReporter.report(exception, callback)
    }
}
