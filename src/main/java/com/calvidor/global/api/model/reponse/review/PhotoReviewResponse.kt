/*
 * A photo count, held as a String, and image URLs, both nullable.
 */
package com.calvidor.global.api.model.reponse.review

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoReviewResponse(
    val count: String?,
    val imageUrls: List<String>?,
)
