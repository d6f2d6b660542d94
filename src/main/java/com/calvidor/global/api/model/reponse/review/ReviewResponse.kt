/*
 * Holds one review as read from JSON, with its author, product, timestamps as strings, image URLs,
 * rating and text. Every field is nullable, so absent keys stay null.
 */
package com.calvidor.global.api.model.reponse.review

import com.calvidor.global.api.model.reponse.common.ProductResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewResponse(
    val id: String?,
    val author: AuthorResponse?,
    val product: ProductResponse?,
    val createdAt: String?,
    val imageUrls: List<String>?,
    val isTranslated: Boolean?,
    val modifiedAt: String?,
    val rating: Float?,
    val text: String?,
    val updatedAt: String?,
    val options: String?
)
