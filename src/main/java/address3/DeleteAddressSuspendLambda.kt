/*
 * Deletes the address with the given id and reports the reply once through the callback. A 2xx
 * body's success part gives Success, otherwise its fail part gives Failure; a non-2xx reply, a
 * null body or a body with neither part gives an ApiResult.Error.
 */
package address3

import com.calvidor.global.api.model.reponse.address.AddressFieldResponse
import result.ApiResult

class DeleteAddressSuspendLambda(
    private val useCase: DeleteAddressUseCase,
    private val addressId: String,
    private val callback: (ApiResult<AddressFieldResponse.Success, AddressFieldResponse.Fail>) -> Unit,
) {

    suspend operator fun invoke() {
        val response = useCase.apis.deleteAddress(addressId = addressId)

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
