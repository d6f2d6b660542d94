/*
 * Coroutine exception handler for fetching one address, whose callback takes a CountryResponse
 * result with DefaultFail. Each uncaught exception is passed along with that callback to
 * ExceptionReporter.report.
 */
package address3

import app.upload2.ExceptionReporter
import com.calvidor.global.api.model.reponse.address.CountryResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import result.ApiResult

/**
 * @See GetAddressUseCase
 */
class GetAddressExceptionHandler(
    private val callback: (ApiResult<CountryResponse, DefaultFail>) -> Unit,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        ExceptionReporter.report(exception, callback)
    }
}
