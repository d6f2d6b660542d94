/*
 * Holds a product's id and image URL, both nullable.
 */
package com.calvidor.global.api.model.reponse.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseProductResponse (

    val id: String?,
    val imageUrl: String?

)
