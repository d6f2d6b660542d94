/*
 * Sends an address request to createAddress and reports the reply once through the callback. A 2xx
 * body's success part becomes ApiResult.Success, otherwise its fail part becomes
 * ApiResult.Failure, and any other reply becomes an ApiResult.Error.
 */
package address3

import com.calvidor.global.api.model.reponse.address.AddressFieldResponse
import com.calvidor.global.api.model.request.address.AddressRequest
import result.ApiResult

class AddAddressSuspendLambda(
    private val useCase: AddAddressUseCase,
    private val request: AddressRequest,
    private val callback: (ApiResult<AddressFieldResponse.Success, AddressFieldResponse.Fail>) -> Unit,
) {

    suspend operator fun invoke() {
        val response = useCase.apis.createAddress(body = request)

        if (response.isSuccessful) {

            response.body()?.let {

                // Success is checked first, so it wins if both parts are set.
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
