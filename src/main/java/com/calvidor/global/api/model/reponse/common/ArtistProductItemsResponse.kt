/*
 * Moshi-decoded artist product item carrying selection, options, stock and price; each field is
 * nullable, so a missing JSON key decodes to null.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArtistProductItemsResponse (
    val id: String?,
    val isSelected: Boolean?,
    val option: String?,
    val customOption: String?,
    val customImageLabel: String?,
    val customImages: List<String>?,
    val quantity: Int?,
    val stock: Int?,
    val price: String?,
    val priceData: Float?,
    val product: ProductResponse?,
    val isEnable: Boolean?,
    val disableLabel: String?
)
