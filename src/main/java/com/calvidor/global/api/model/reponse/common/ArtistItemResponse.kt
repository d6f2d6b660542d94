/*
 * Moshi-decoded artist together with that artist's product items; the JSON key id maps to
 * artistId.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArtistItemResponse (
    @field:Json(name = "id")
    val artistId: String?,
    val profileImage: String?,
    val profileName: String?,
    val items: List<ArtistProductItemsResponse>?
)
