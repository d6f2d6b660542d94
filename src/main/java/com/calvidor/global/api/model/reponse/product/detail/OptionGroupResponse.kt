/*
 * A product's option group: its id, label value and list of choices.
 */
package com.calvidor.global.api.model.reponse.product.detail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionGroupResponse(
    val id: String?,
    val items: List<OptionItemResponse>?,
    val value: String?
)
