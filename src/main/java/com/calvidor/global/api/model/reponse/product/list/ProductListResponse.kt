/*
 * Models a product list reply as a ResultResponse built from a nullable Success payload and a
 * nullable DefaultFail, both passed straight to the superclass constructor. Success groups the
 * category, sort choices, product items and page numbers, each nullable so keys absent from the
 * JSON decode to null.
 */
package com.calvidor.global.api.model.reponse.product.list

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.CategoryGroup
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.ListSortItem
import com.calvidor.global.api.model.reponse.common.PaginationNumber
import com.calvidor.global.api.model.reponse.common.ProductListItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProductListResponse(
	success: Success?,
	fail: DefaultFail?
) : ResultResponse<ProductListResponse.Success, DefaultFail>(
	success,
	fail
) {

	@JsonClass(generateAdapter = true)
	data class Success(
			val category: CategoryGroup?,
			val sort: List<ListSortItem>?,
			val products: List<ProductListItem>?,
			val paginationNumber: PaginationNumber?
	)
}
