/*
 * Moshi-decoded shipping address for checkout; countryCode is read from the JSON key
 * nationAlpha2Code.
 */
package com.calvidor.global.api.model.reponse.checkout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingAddressResponse (
    val id: String?,

    val recipient: String?,

    val address: String?,

    @field:Json(name = "nationAlpha2Code")
    val countryCode: String?
)
