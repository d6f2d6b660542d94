/*
 * Carries one non-null string, name, serialized to JSON by Moshi.
 */
package com.calvidor.global.api.model.request.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileRequest(
    val name: String,
)
