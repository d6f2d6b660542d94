/*
 * Starts each address and checkout-address call as a coroutine in a scope the caller supplies, and
 * returns its Job, so cancelling that scope or Job stops the work. Every launch carries the
 * CoroutineExceptionHandler from reportTo, which hands the thrown exception and the same callback
 * to ExceptionReporter.report. Results come back only through the callback; none of these
 * functions returns a value from the call itself.
 */
package address3

import app.upload2.ExceptionReporter
import com.calvidor.global.api.model.reponse.address.AddressFieldResponse
import com.calvidor.global.api.model.reponse.address.CountryResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.request.address.AddressRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import result.ApiResult

/**
 * The address calls run in the caller's scope; a thrown exception reaches the same callback as an
 * ApiResult.Error.
 */
private fun reportTo(callback: Function1<*, *>) =
    CoroutineExceptionHandler { _, exception -> ExceptionReporter.report(exception, callback) }

/**
 * Unlike the functions below, this one calls a member of the holder directly instead of building a
 * separate object to invoke.
 */
fun AddressApiHolder.getCountries(
    scope: CoroutineScope,
    callback: (ApiResult<List<CountryResponse>, DefaultFail>) -> Unit
): Job = scope.launch(reportTo(callback)) { getCountryList(callback) }

/**
 * Builds a GetAddressSuspendLambda from the use case, the id and the callback, and invokes it
 * inside the coroutine. Nothing runs until the launched coroutine starts.
 */
fun GetAddressUseCase.getAddress(
    scope: CoroutineScope,
    addressId: String,
    callback: (ApiResult<CountryResponse, DefaultFail>) -> Unit
): Job = scope.launch(reportTo(callback)) { GetAddressSuspendLambda(this@getAddress, addressId, callback)() }

/**
 * The same pattern as getAddress: the request goes to AddAddressSuspendLambda as it was passed in.
 */
fun AddAddressUseCase.addAddress(
    scope: CoroutineScope,
    request: AddressRequest,
    callback: (ApiResult<AddressFieldResponse.Success, AddressFieldResponse.Fail>) -> Unit
): Job = scope.launch(reportTo(callback)) { AddAddressSuspendLambda(this@addAddress, request, callback)() }

/**
 * Takes both the id of the address to change and the new request, in that order.
 */
fun EditAddressUseCase.editAddress(
    scope: CoroutineScope,
    addressId: String,
    request: AddressRequest,
    callback: (ApiResult<AddressFieldResponse.Success, AddressFieldResponse.Fail>) -> Unit
): Job = scope.launch(reportTo(callback)) { EditAddressSuspendLambda(this@editAddress, addressId, request, callback)() }

/**
 * The address id is the only input. Success and failure use the same AddressFieldResponse types as
 * add and edit.
 */
fun DeleteAddressUseCase.execute(
    scope: CoroutineScope,
    addressId: String,
    callback: (ApiResult<AddressFieldResponse.Success, AddressFieldResponse.Fail>) -> Unit
): Job = scope.launch(reportTo(callback)) { DeleteAddressSuspendLambda(this@execute, addressId, callback)() }

fun GetAddressListUseCase.getAddressList(
    scope: CoroutineScope,
    callback: (ApiResult<com.calvidor.global.api.model.reponse.address.AddressListResponse.Success, DefaultFail>) -> Unit
): Job = scope.launch(reportTo(callback)) { GetAddressListSuspendLambda(this@getAddressList, callback)() }

/**
 * Inside launch, execute resolves on the ChangeAddressUseCase receiver and receives the order id,
 * the address id and the callback in that order.
 */
fun app.checkout.ChangeAddressUseCase.changeAddress(
    scope: CoroutineScope,
    orderId: String,
    addressId: String,
    callback: (ApiResult<com.calvidor.global.api.model.reponse.checkout.ChangeAddressResponse.Success, DefaultFail>) -> Unit
): Job = scope.launch(reportTo(callback)) { execute(orderId, addressId, callback) }

/**
 * The star-projected callback type accepts any ApiResult callback, and reportTo's Function1<*, *>
 * parameter takes it as well.
 */
fun app.checkout.DeleteCheckoutAddressUseCase.deleteCheckoutAddress(
    scope: CoroutineScope,
    orderId: String,
    callback: (ApiResult<*, *>) -> Unit
): Job = scope.launch(reportTo(callback)) { execute(orderId, callback) }
