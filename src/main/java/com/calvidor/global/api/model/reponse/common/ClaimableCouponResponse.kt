/*
 * Holds one claimable coupon's id, discount type and amount, name, display texts and claimed flag,
 * each of them nullable.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimableCouponResponse(
    val couponId: String?,
    val discountType: String?,
    val discount: String?,
    val couponName: String?,
    val description: String?,
    val applicableTargetText: String?,
    val conditionText: String?,
    val isClaimed: Boolean?,
)
