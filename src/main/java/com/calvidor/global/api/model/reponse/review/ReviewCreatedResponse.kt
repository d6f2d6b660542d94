package com.calvidor.global.api.model.reponse.review

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail

import com.squareup.moshi.JsonClass

/**
 * ReviewCreatedResponse
 */
@JsonClass(generateAdapter = true)
class ReviewCreatedResponse(
  success: ReviewCreatedResponse.Success?,
  fail: DefaultFail?
) : ResultResponse<ReviewCreatedResponse.Success, DefaultFail>(success = success, fail = fail) {

  /**
   * 작성된 Review 정보 입니다.
   */
  @JsonClass(generateAdapter = true)
  data class Success(
      /**
       * 리뷰 ID
       */
    val reviewId: String?
  )
}
