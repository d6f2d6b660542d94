/*
 * Models one product row in a list response, with nested artist and review summaries. Three
 * properties are read from differently named JSON keys: isWish, artist and reviewSummary.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.NumberFormat
import java.util.Locale

@JsonClass(generateAdapter = true)
data class ProductListItem(
    val id: String?,
    val imageUrl: String?,
    @Json(name = "isWish")
    val isFavorite: Boolean?,
    val name: String?,
    val originalPrice: String?,
    val saleRate: String?,
    val salesPrice: String?,
    val status: String?,
    @Json(name = "artist")
    val artistInfo: ArtistInfo?,
    @Json(name = "reviewSummary")
    val reviewInfo: ReviewInfo?,
) {

    @JsonClass(generateAdapter = true)
    data class ArtistInfo(
        val id: String?,
        @Json(name = "profileName")
        val name: String?,
    )

    /**
     * formattedCount is computed once when ReviewInfo is built, not on each read. A null, zero or
     * negative count gives null instead of text.
     */
    @JsonClass(generateAdapter = true)
    data class ReviewInfo(
        val count: Long?,
        val average: String?,
    ) {

        // Review count grouped in US format and wrapped in parentheses, e.g. "(1,234)".
        @Json(ignore = true)
        val formattedCount = if (count != null && count > 0) "(${NumberFormat.getInstance(Locale.US).format(count)})" else null
    }

}
