/*
 * Carries the country list result as a Success with the list or as a DefaultFail. Inside Success,
 * the @Json annotation maps the JSON key "nations" onto the property countries, so the wire name
 * differs from the Kotlin name.
 */
package com.calvidor.global.api.model.reponse.address

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CountryListResponse (
    success : CountryListResponse.Success?,
    fail : DefaultFail?
) : ResultResponse<CountryListResponse.Success, DefaultFail>(success, fail) {
    @JsonClass(generateAdapter = true)
    data class Success(
        @Json(name = "nations")
        val countries : List<CountryResponse>?
    )
}
