/*
 * Holds an uploaded image's address, read from the JSON key "url" into imageUrl.
 */
package com.calvidor.global.common.imagepicker.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageUrlResponse(
    @Json(name = "url") val imageUrl: String?,
)
