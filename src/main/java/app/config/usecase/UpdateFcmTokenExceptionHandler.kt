/*
 * Exception handler that UpdateFcmTokenUseCase installs on its upload coroutine; an uncaught
 * exception is passed to ExceptionReporter.report along with the same ApiResult callback the
 * upload uses, so thrown errors and server responses report to one receiver.
 */
package app.config.usecase

import app.upload2.ExceptionReporter
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.EmptySuccess
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import result.ApiResult

class UpdateFcmTokenExceptionHandler(private val callback: (ApiResult<EmptySuccess, DefaultFail>) -> Unit) :
    CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ExceptionReporter.report(
            exception = exception,
            callback = callback,
        )
    }
}
