/*
 * Carries the address list result as either a Success holding the addresses or a DefaultFail, and
 * passes both to ResultResponse; the annotation makes Moshi use the matching JsonAdapter classes.
 */
package com.calvidor.global.api.model.reponse.address

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AddressListResponse (
    success : AddressListResponse.Success?,
    fail : DefaultFail?
) : ResultResponse<AddressListResponse.Success, DefaultFail>(success, fail) {
    @JsonClass(generateAdapter = true)
    data class Success(
        val addresses : List<AddressItemResponse>?
    )
}
