/*
 * Holds one order entry with its artist, price string, product and status labels, all nullable;
 * the annotation makes Moshi use OrderItemResponseJsonAdapter for it.
 */
package com.calvidor.global.api.model.reponse.user

import com.calvidor.global.api.model.reponse.common.ArtistResponse
import com.calvidor.global.api.model.reponse.common.DecoratedString
import com.calvidor.global.api.model.reponse.common.ProductResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderItemResponse(
    val artist: ArtistResponse?,
    val price: String?,
    val product: ProductResponse?,
    val status: List<DecoratedString>?
)
