/*
 * Moshi-decoded artist summary of id, profile image and profile name, all nullable.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArtistResponse (
    val id: String?,
    val profileImage: String?,
    val profileName: String?
)
