/*
 * One order: its creation time string, id and OrderItemResponse entries, all nullable.
 */
package com.calvidor.global.api.model.reponse.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderListResponse(
    val createdAt: String?,
    val id: String?,
    val items: List<OrderItemResponse>?
)
