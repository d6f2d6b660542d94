/*
 * Carries three non-null strings, current, change and confirm, serialized to JSON by Moshi.
 */
package com.calvidor.global.api.model.request.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePasswordRequest(
    val current: String,
    val change: String,
    val confirm: String,
)
