/*
 * Fetches one address by id and reports it once through the callback as a CountryResponse result:
 * success part as Success, fail part as Failure. A non-2xx reply, a null body or a body with
 * neither part becomes an ApiResult.Error.
 */
package address3

import com.calvidor.global.api.model.reponse.address.CountryResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import result.ApiResult

class GetAddressSuspendLambda(
    private val useCase: GetAddressUseCase,
    private val addressId: String,
    private val callback: (ApiResult<CountryResponse, DefaultFail>) -> Unit,
) {

    suspend operator fun invoke() {
        val response = useCase.apis.getAddress(addressId = addressId)

        if (response.isSuccessful) {

            response.body()?.let {

                it.success?.let { success ->
                    val address = success.addressId

                    // A success part whose addressId is null or empty is reported as an Error, so
                    // this method never delivers a Success without an id.
                    if (address.isNullOrEmpty()) {
                        ResponseUtils.postError(
                            message = null,
                            throwable = null,
                            callback = callback,
                        )
                    } else {
                        callback(ApiResult.Success(success))
                    }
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
