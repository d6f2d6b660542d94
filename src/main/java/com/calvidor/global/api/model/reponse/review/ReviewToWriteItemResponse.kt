/*
 * Describes one order item awaiting a review, with its order and order item ids, artist, product
 * and chosen option, all nullable.
 */
package com.calvidor.global.api.model.reponse.review

import com.calvidor.global.api.model.reponse.common.ArtistResponse
import com.calvidor.global.api.model.reponse.common.ProductResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewToWriteItemResponse(
    val orderId: String?,
    val orderItemId: String?,
    val artist: ArtistResponse?,
    val product: ProductResponse?,
    val option: String?
)
