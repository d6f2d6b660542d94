/*
 * Carries each cart price figure in two nullable forms: a String field and a Double field whose
 * name ends in Data.
 */
package com.calvidor.global.api.model.reponse.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotalPriceResponse(
    val paymentPrice:String?,
    val productPrice:String?,
    val shippingFee:String?,
    val couponDiscountPrice:String?,
    val paymentPriceData:Double?,
    val productPriceData:Double?,
    val shippingFeeData:Double?,
    val couponDiscountPriceData:Double?
)
