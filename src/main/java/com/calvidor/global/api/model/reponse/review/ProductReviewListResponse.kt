package com.calvidor.global.api.model.reponse.review

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.PaginationCursor

import com.squareup.moshi.JsonClass

/**
 * ProductReviewListResponse
 */
@JsonClass(generateAdapter = true)
class ProductReviewListResponse(
  success: ProductReviewListResponse.Success?,
  fail: DefaultFail?
) : ResultResponse<ProductReviewListResponse.Success, DefaultFail>(success = success, fail = fail) {

  /**
   * Review 입니다.
   */
  @JsonClass(generateAdapter = true)
  data class Success(
    /**
     * 상품 리뷰
     */
    val items: List<ReviewResponse>?,
    val paginationCursor: PaginationCursor?,
    val reviewImage: PhotoReviewResponse?
  )
}
