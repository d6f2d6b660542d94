/*
 * Holds order ids, a rating, image URLs and text for a review, serialized through Moshi.
 */
package com.calvidor.global.api.model.request.review

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewRequest(
        val orderId: String,
        val orderItemId: String,
        val rating: Float,
        val imageUrls: List<String>,
        val text: String
)
