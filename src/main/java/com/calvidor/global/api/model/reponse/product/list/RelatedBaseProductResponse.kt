/*
 * Holds the base product of a related-products reply. Prices and the sale rate are kept as
 * strings, and every field is nullable so keys absent from the JSON decode to null.
 */
package com.calvidor.global.api.model.reponse.product.list

import com.calvidor.global.api.model.reponse.common.ArtistResponse
import com.calvidor.global.api.model.reponse.review.ReviewSummaryResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RelatedBaseProductResponse(
		val artist: ArtistResponse?,
		val id: String?,
		val imageUrl: String?,
		val isWish: Boolean?,
		val name: String?,
		val originalPrice: String?,
		val reviewSummary: ReviewSummaryResponse?,
		val saleRate: String?,
		val salesPrice: String?,
		val status: String?
)
