/*
 * Request body listing the coupon ids to claim, serialized through Moshi.
 */
package com.calvidor.global.api.model.request.coupon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ClaimCouponsRequest(
    val couponIds: List<String>
)
