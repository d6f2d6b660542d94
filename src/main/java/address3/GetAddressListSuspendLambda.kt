/*
 * Fetches the address list and reports it once through the callback: a 2xx body's success part as
 * Success, its fail part as Failure. A non-2xx reply, a null body or a body with neither part
 * becomes an ApiResult.Error with null message and cause.
 */
package address3

import app.collections.MapUtils
import com.calvidor.global.api.model.reponse.address.AddressListResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import result.ApiResult

class GetAddressListSuspendLambda(
    private val useCase: GetAddressListUseCase,
    private val callback: (ApiResult<AddressListResponse.Success, DefaultFail>) -> Unit,
) {

    suspend operator fun invoke() {
        val response = useCase.apis.getAddressList()

        if (response.isSuccessful) {

            response.body()?.let {

                it.success?.let { success ->
                    if (success.addresses.isNullOrEmpty()) {
                        MapUtils.postEmpty(null, 1, null, callback)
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

        ResponseUtils.postError(
            message = null,
            throwable = null,
            callback = callback,
        )
    }
}
