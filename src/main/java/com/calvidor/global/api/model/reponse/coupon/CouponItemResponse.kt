/*
 * Data holder for one coupon as sent by the server: every field is nullable, so an absent key
 * becomes null, and amounts and dates arrive as text, not numbers.
 */
package com.calvidor.global.api.model.reponse.coupon

import com.calvidor.global.api.model.reponse.common.ArtistResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponItemResponse(
    val couponIssueId: String?,
    val artist: ArtistResponse?,
    val savedPrice: String?, // 절약 금액
    val notAvailableReason: String?,
    val discountType: String?,
    val discount: String?,
    val couponName: String?,
    val applicableTargetText: String?,
    val conditionText: String?,
    val remainDate: String?,
    val dueDateText: String?,
    val landingScheme: String?
)
