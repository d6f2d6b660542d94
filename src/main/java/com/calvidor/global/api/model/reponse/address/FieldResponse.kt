/*
 * Describes one address form field: whether it is required, its label, an optional list of
 * choices, and its value.
 */
package com.calvidor.global.api.model.reponse.address

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FieldResponse(
    val isRequired: Boolean?,
    val label: String?,
    val options: List<StateOptionResponse>?,
    val value: String?
)
