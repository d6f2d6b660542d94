/*
 * Coroutine exception handler for adding an address: installed in a coroutine context under the
 * CoroutineExceptionHandler key, it passes each uncaught exception along with the result callback
 * to ExceptionReporter.report.
 */
package address3

import app.upload2.ExceptionReporter
import com.calvidor.global.api.model.reponse.address.AddressFieldResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import result.ApiResult

/**
 * @See AddAddressUseCase
 */
class AddAddressExceptionHandler(
    private val callback: (ApiResult<AddressFieldResponse.Success, AddressFieldResponse.Fail>) -> Unit,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        ExceptionReporter.report(exception, callback)
    }
}
