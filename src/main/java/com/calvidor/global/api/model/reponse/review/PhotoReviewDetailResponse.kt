/*
 * A single photo in a review: ids, thumbnail and full image URLs, and text, all nullable.
 */
package com.calvidor.global.api.model.reponse.review

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoReviewDetailResponse(
    val id: String?,
    val reviewId: String?,
    val thumbnailImage: String?,
    val imageUrl: String?,
    val text: String?
)
