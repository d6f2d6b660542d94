/*
 * Request body listing cart item ids, empty when none are given.
 */
package com.calvidor.global.api.model.request.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartItemIdsRequest(
    val cartItemIds: Array<String> = emptyArray()
)
