/*
 * Holds one sort option, with JSON "label" read into key and "text" into name.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListSortItem(
    val isSelected: Boolean?,
    @Json(name = "label")
    val key: String?,
    @Json(name = "text")
    val name: String?
)
