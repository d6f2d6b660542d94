/*
 * Holds a coupon applied at checkout as four nullable strings, read by
 * AppliedCouponResponseJsonAdapter.
 */
package com.calvidor.global.api.model.reponse.checkout

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppliedCouponResponse(
        val couponIssueId: String?,
        val discountType: String?,
        val savedPrice: String?,
        val description: String?
)
