/*
 * Holds one explore category's id, name and image URL, all nullable strings.
 */
package com.calvidor.global.api.model.reponse.explore

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ExploreCategory(
    val id: String?,
    val name: String?,
    @Json(name="imageUrl") val imageUrl: String?
)
