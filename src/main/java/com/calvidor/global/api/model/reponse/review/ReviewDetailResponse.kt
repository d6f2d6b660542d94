package com.calvidor.global.api.model.reponse.review

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail

import com.squareup.moshi.JsonClass

/**
 * ReviewDetailResponse
 */
@JsonClass(generateAdapter = true)
class ReviewDetailResponse(
  response: ReviewResponse?,
  fail: DefaultFail?
) : ResultResponse<ReviewResponse, DefaultFail>(response, fail)
