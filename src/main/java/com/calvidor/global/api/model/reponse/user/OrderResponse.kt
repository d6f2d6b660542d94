/*
 * Describes the order list reply: a success part carrying orders and a pagination cursor, or a
 * DefaultFail, both nullable and passed to ResultResponse.
 */
package com.calvidor.global.api.model.reponse.user

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.PaginationCursor
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OrderResponse(
	success: Success?,
	fail: DefaultFail?
) : ResultResponse<OrderResponse.Success, DefaultFail>(success, fail) {

	@JsonClass(generateAdapter = true)
	data class Success(
		val orders: List<OrderListResponse>?,
		val paginationCursor: PaginationCursor?
	)
}
