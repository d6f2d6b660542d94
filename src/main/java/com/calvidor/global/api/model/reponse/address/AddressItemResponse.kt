/*
 * Describes one saved address entry with its identifier, default flag, address text, recipient and
 * nation code.
 */
package com.calvidor.global.api.model.reponse.address

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key id maps to addressId through the field annotation.
 */
@JsonClass(generateAdapter = true)
data class AddressItemResponse(
    @field:Json(name = "id")
    val addressId: String?,
    val isDefault: Boolean?,
    val address: String?,
    val recipient: String?,
    val nationAlpha2Code: String?
)
