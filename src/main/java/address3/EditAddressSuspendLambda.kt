/*
 * Sends an address request to updateAddress for the given id and reports the reply once through
 * the callback. A 2xx body's success part becomes Success, otherwise its fail part becomes
 * Failure. A non-2xx reply, a null body or a body with neither part falls through to an
 * ApiResult.Error without message or cause.
 */
package address3

import com.calvidor.global.api.model.reponse.address.AddressFieldResponse
import com.calvidor.global.api.model.request.address.AddressRequest
import result.ApiResult

class EditAddressSuspendLambda(
    private val useCase: EditAddressUseCase,
    private val addressId: String,
    private val request: AddressRequest,
    private val callback: (ApiResult<AddressFieldResponse.Success, AddressFieldResponse.Fail>) -> Unit,
) {

    suspend operator fun invoke() {
        val response = useCase.apis.updateAddress(addressId = addressId, body = request)

        if (response.isSuccessful) {

            response.body()?.let {

                it.success?.let { success ->
                    callback(ApiResult.Success(success))
                    return
                }

                it.fail?.let { fail ->
                    callback(ApiResult.Failure(fail))
                    return
                }
            }
        }

        ResponseUtils.postError(callback = callback)
    }
}
