/*
 * One choice in an option group; every field, price included, is a nullable string.
 */
package com.calvidor.global.api.model.reponse.product.detail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionItemResponse(
    val description: String?,
    val id: String?,
    val imageUrl: String?,
    val price: String?,
    val type: String?,
    val value: String?
)
