/*
 * Error details from an image upload: an optional numeric code and an optional message.
 */
package com.calvidor.global.common.imagepicker.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageUrlErrorResponse(
    val code: Int?,
    val message: String?
)
