/*
 * Pairs a Success payload, made of an info text and a list of ClaimableCouponResponse, with a
 * DefaultFail, and passes both nullable values to ResultResponse.
 */
package com.calvidor.global.api.model.reponse.common

import com.calvidor.global.api.model.ResultResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ClaimableCouponsResponse(
    success: Success?,
    fail: DefaultFail?,
) : ResultResponse<ClaimableCouponsResponse.Success, DefaultFail>(success, fail) {

    @JsonClass(generateAdapter = true)
    data class Success(
        val info: String?,
        val coupons: List<ClaimableCouponResponse>?,
    )
}
