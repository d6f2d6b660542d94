/*
 * Holds a text with an optional color, size and type list, each nullable and bound to the
 * same-named JSON key.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DecoratedString (
    @Json(name = "text")
    val text: String?,
    @Json(name = "color")
    val color: String?,
    @Json(name = "size")
    val size: Int?,
    @Json(name = "types")
    val types: List<String>?
)
