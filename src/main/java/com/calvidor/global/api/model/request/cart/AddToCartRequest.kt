/*
 * Request body for adding a product with a quantity and option selections, which default to empty.
 */
package com.calvidor.global.api.model.request.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddToCartRequest(
    val productId: String,
    val quantity: Int,
    val optionIds: Array<String> = emptyArray(),
    val customOptions: List<CustomOptionRequest> = emptyList()
)
