/*
 * Declares the coupon button envelope: a ResultResponse whose success body holds a nullable label
 * and an all-claimed flag, with DefaultFail as its fail body.
 */
package com.calvidor.global.api.model.reponse.common

import com.calvidor.global.api.model.ResultResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CouponButtonResponse(
    success: Success?,
    fail: DefaultFail?
) : ResultResponse<CouponButtonResponse.Success, DefaultFail>(
    success = success,
    fail = fail
) {

    @JsonClass(generateAdapter = true)
    data class Success(
        val label: String?,
        val isAllCouponsClaimed: Boolean?
    )
}
