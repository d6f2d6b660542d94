/*
 * One custom option's request data; its text and images default to empty.
 */
package com.calvidor.global.api.model.request.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomOptionRequest(
    val optionId: String,
    val textValue: String = "",
    val images: List<String> = emptyList()
)
