/*
 * Response for a paged coupon list. Its success part holds the coupons plus a PaginationCursor,
 * its fail part holds DefaultFail, and both go unchanged to ResultResponse. Every part is
 * nullable.
 */
package com.calvidor.global.api.model.reponse.coupon

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.PaginationCursor
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MyCouponResponse(
    success: Success?,
    fail: DefaultFail?
) : ResultResponse<MyCouponResponse.Success, DefaultFail>(success = success, fail = fail) {

    @JsonClass(generateAdapter = true)
    data class Success(
        val coupons: List<CouponItemResponse>?,
        val paginationCursor: PaginationCursor?
    )
}
