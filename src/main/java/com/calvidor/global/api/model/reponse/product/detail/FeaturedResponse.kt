package com.calvidor.global.api.model.reponse.product.detail

import com.squareup.moshi.JsonClass

/**
 * A featured event the product belongs to. Every field may be absent.
 */
@JsonClass(generateAdapter = true)
data class FeaturedResponse(
    val id: String?,
    val title: String?,
    val type: String?,
    val endedAt: String?
)
