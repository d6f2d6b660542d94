/*
 * Holds a product's price fields. The JSON key salesData is read into salesValue, the only numeric
 * field.
 */
package com.calvidor.global.api.model.reponse.product.detail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductPriceResponse(
    val original: String?,
    val saleRate: String?,
    val sales: String?,
    @Json(name = "salesData") val salesValue: Double?
)
