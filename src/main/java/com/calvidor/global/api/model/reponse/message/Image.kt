/*
 * Holds one nullable image URL read from or written to JSON.
 */
package com.calvidor.global.api.model.reponse.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
    val imageUrl: String?
)
