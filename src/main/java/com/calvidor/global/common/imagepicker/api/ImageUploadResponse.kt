/*
 * Holds the result of an image upload: a state, a message, an optional error and the returned
 * image item.
 */
package com.calvidor.global.common.imagepicker.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageUploadResponse(
    val state: String?,
    val message: String?,
    val error: ImageUrlErrorResponse?,
    @Json(name = "items") val item: ImageUrlResponse?,
)
