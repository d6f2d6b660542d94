/*
 * Models the add-to-cart reply as an optional Success part and an optional DefaultFail part, both
 * passed to ResultResponse.
 */
package com.calvidor.global.api.model.reponse.cart

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AddToCartResponse(success: Success?, fail: DefaultFail?) :
    ResultResponse<AddToCartResponse.Success, DefaultFail>(success, fail) {

    /**
     * Success maps the JSON key isSuccess onto its success property.
     */
    @JsonClass(generateAdapter = true)
    data class Success(
       @field:Json(name = "isSuccess") val success: Boolean?
    )
}
