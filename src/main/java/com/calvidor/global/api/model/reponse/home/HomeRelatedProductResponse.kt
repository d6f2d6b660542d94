/*
 * Models the related-product response: an outer holder whose optional success and fail parts go to
 * ResultResponse, and a Success with a title, a base product and a product list, all nullable.
 */
package com.calvidor.global.api.model.reponse.home

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.ProductListItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HomeRelatedProductResponse(
  success: HomeRelatedProductResponse.Success?,
  fail: DefaultFail?
) : ResultResponse<HomeRelatedProductResponse.Success, DefaultFail>(success, fail) {
  
  @JsonClass(generateAdapter = true)
  data class Success(
    val title: String?,
    val baseProduct: BaseProductResponse?,
    val products: List<ProductListItem>?
  )
}
