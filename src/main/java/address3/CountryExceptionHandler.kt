/*
 * Coroutine exception handler for the country lookup, whose callback takes a pair of results, one
 * for the country item and one for its state. Each uncaught exception is passed with that callback
 * to ExceptionReporter.report.
 */
package address3

import app.upload2.ExceptionReporter
import com.calvidor.global.api.model.reponse.address.CountryItem
import com.calvidor.global.api.model.reponse.address.CountryResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import result.ApiResult

class CountryExceptionHandler(
    private val callback: (Pair<ApiResult<CountryItem, DefaultFail>, ApiResult<CountryResponse.State, DefaultFail>>) -> Unit,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        ExceptionReporter.report(exception, callback)
    }
}
