/*
 * Describes an artist with its id, name, image URL, category and products, all nullable and not
 * split into success and fail parts.
 */
package com.calvidor.global.api.model.reponse.artist

import com.calvidor.global.api.model.reponse.common.CategoryItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArtistInfoResponse(
    val id: String?,
    val name: String?,
    val imageUrl: String?,
    val category: CategoryItem?,
    val products: List<com.calvidor.global.api.model.reponse.common.ProductListItem>?
)
