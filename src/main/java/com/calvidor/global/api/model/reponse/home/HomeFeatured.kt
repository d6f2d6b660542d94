package com.calvidor.global.api.model.reponse.home

import com.calvidor.global.api.model.reponse.common.ProductListItem
import com.squareup.moshi.JsonClass

/**
 * One featured block of the home feed; type is "TIME" or "DEFAULT". Every field may be absent.
 */
@JsonClass(generateAdapter = true)
data class HomeFeatured(
    val id: String?,
    val title: String?,
    val products: List<ProductListItem>?,
    val hasCoupons: Boolean?,
    val type: String?,
    val endedAt: String?
)
