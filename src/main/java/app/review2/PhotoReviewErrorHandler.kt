/*
 * A coroutine exception handler for the photo review list. It passes each exception it receives,
 * together with the list callback, to ExceptionReporter.report.
 */
package app.review2

import result.ApiResult
import app.upload2.ExceptionReporter
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.review.GetPhotoReviewListResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Its callback type matches PhotoReviewListUseCase.execute, which installs this handler in its
 * launch context.
 */
class PhotoReviewErrorHandler(
    private val callback: (ApiResult<GetPhotoReviewListResponse.Success, DefaultFail>) -> Unit
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ExceptionReporter.report(exception, callback)
    }
}
