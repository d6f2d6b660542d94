/*
 * Request body carrying one optional coupon issue id, serialized through Moshi.
 */
package com.calvidor.global.api.model.request.coupon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplyCouponRequest(
    val couponIssueId: String?
)
