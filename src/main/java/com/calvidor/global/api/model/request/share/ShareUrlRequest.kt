/*
 * Carries two non-null strings, type and id, serialized to JSON by Moshi.
 */
package com.calvidor.global.api.model.request.share

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareUrlRequest(
    val type: String,
    val id: String,
)
