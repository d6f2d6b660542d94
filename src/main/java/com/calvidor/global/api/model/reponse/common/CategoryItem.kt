/*
 * Holds one category's id, name and selected flag, all nullable.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryItem(
    val id: String?,
    val isSelected: Boolean?,
    val name: String?,
)
