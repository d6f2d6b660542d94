/*
 * Request body carrying a new quantity, with no default value.
 */
package com.calvidor.global.api.model.request.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateQuantityRequest(
    val quantity: Int
)
