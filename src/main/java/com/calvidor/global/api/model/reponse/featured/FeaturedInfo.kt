package com.calvidor.global.api.model.reponse.featured

import com.squareup.moshi.JsonClass

/**
 * The header of a featured list. Every field may be absent.
 */
@JsonClass(generateAdapter = true)
data class FeaturedInfo(
    val id: String?,
    val title: String?,
    val description: String?,
    val mainImageUrl: String?,
    val type: String?,
    val endedAt: String?
)
