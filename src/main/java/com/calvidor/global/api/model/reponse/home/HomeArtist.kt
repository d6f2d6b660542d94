/*
 * Holds one artist entry from the home data, with its follow state, category and products. Every
 * field is nullable, so missing JSON keys decode as null.
 */
package com.calvidor.global.api.model.reponse.home

import com.calvidor.global.api.model.reponse.common.CategoryItem
import com.calvidor.global.api.model.reponse.common.ProductListItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeArtist (

    val id: String?,
    val name: String?,
    val imageUrl: String?,
    val isFollow: Boolean?,
    val category: CategoryItem?,
    val products: List<ProductListItem>?
)
