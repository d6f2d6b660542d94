/*
 * Coroutine exception handler for loading the address list, whose callback takes an
 * AddressListResponse.Success result with DefaultFail. Each uncaught exception is handed with that
 * callback to ExceptionReporter.report.
 */
package address3

import app.upload2.ExceptionReporter
import com.calvidor.global.api.model.reponse.address.AddressListResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import result.ApiResult

/**
 * @See GetAddressListUseCase
 */
class GetAddressListExceptionHandler(
    private val callback: (ApiResult<AddressListResponse.Success, DefaultFail>) -> Unit,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        ExceptionReporter.report(exception, callback)
    }
}
