/*
 * Models the related-products reply as a ResultResponse built from a nullable Success and a
 * nullable DefaultFail. Success pairs one RelatedBaseProductResponse and its title with a titled
 * page of product items and the page numbers, all nullable.
 */
package com.calvidor.global.api.model.reponse.product.list

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.PaginationNumber
import com.calvidor.global.api.model.reponse.common.ProductListItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RelatedProductListResponse(
	success: Success?,
	fail: DefaultFail?
) : ResultResponse<RelatedProductListResponse.Success, DefaultFail>(
	success,
	fail
) {

	@JsonClass(generateAdapter = true)
	data class Success(
			val baseProductTitle: String?,
			val productsTitle: String?,
			val baseProduct: RelatedBaseProductResponse?,
			val products: List<ProductListItem>?,
			val paginationNumber: PaginationNumber?
	)
}
