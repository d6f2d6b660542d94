/*
 * Calls the nations endpoint and reports the outcome through the callback instead of returning it.
 * A success payload takes priority over a fail payload, and each handled branch returns early so
 * control never reaches the final error call.
 */
package address3

import com.calvidor.global.api.model.reponse.address.CountryListResponse
import com.calvidor.global.api.model.reponse.address.CountryResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import result.ApiResult

suspend fun AddressApiHolder.getCountryList(callback: (ApiResult<List<CountryResponse>, DefaultFail>) -> Unit) {
    val response = api.getNations()
    if (response.isSuccessful) {
        val body: CountryListResponse? = response.body()
        val success = body?.success
        if (success != null) {
            val countries = success.countries
            // An empty or missing country list is reported as an error
            if (countries.isNullOrEmpty()) {
                ResponseUtils.postError(callback = callback)
            } else {
                callback(ApiResult.Success(countries))
            }
            return
        }
        val fail = body?.fail
        if (fail != null) {
            callback(ApiResult.Fail(fail))
            return
        }
    }
    // Reached on a non-successful HTTP response, a null body, or a body with neither payload set.
    ResponseUtils.postError(callback = callback)
}
