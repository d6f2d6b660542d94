/*
 * A nullable active flag and a nullable label, read from JSON through Moshi.
 */
package com.calvidor.global.api.model.reponse.product.detail

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutStateResponse(
    val isActive: Boolean?,
    val label: String?
)
