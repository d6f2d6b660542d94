package com.calvidor.global.api.model.reponse.option

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Option 정보 response
 */
@JsonClass(generateAdapter = true)
class OptionResponse(success: Success?, fail: DefaultFail?) : ResultResponse<OptionResponse.Success, DefaultFail> (success, fail){
    @JsonClass(generateAdapter = true)
    data class Success(
        val optionIds: List<Int>?,
        val price: String?,
        @Json(name= "priceData")
        val priceValue: Double?,
        val productId: String?,
        val quantity: Int?,
        val stock: Int?
    )
}
