/*
 * Result wrapper whose success part holds an applied coupon issue id, an applicable coupon count
 * and a list of CouponItemResponse. Both parts are nullable and go to ResultResponse.
 */
package com.calvidor.global.api.model.reponse.coupon

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ZenmeZaResponse(
    success: Success?,
    fail: DefaultFail?
) : ResultResponse<ZenmeZaResponse.Success, DefaultFail>(success = success, fail = fail) {

    @JsonClass(generateAdapter = true)
    data class Success(
        val appliedCouponIssueId: String?,
        val applicableCouponCount: Int?,
        val coupons: List<CouponItemResponse>?
    )
}
