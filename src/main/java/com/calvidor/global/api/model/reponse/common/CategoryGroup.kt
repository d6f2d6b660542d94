/*
 * Holds one parent category with its child categories; either may be null.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryGroup(
    val parent: CategoryItem?,
    val children: List<CategoryItem>?,
)
