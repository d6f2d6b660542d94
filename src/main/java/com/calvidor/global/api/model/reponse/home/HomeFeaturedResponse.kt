/*
 * Models the featured home result as a ResultResponse holding a Success with a list of
 * HomeFeatured sections, a DefaultFail, or both as nullable values.
 */
package com.calvidor.global.api.model.reponse.home

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 홈 - 피처드
 */
@JsonClass(generateAdapter = true)
class HomeFeaturedResponse
internal constructor(
    success: HomeFeaturedResponse.Success?,
    fail: DefaultFail?
) : ResultResponse<HomeFeaturedResponse.Success, DefaultFail>(success, fail) {

  // @Json maps the JSON key "featureds" to featuredList, so Moshi reads and writes that name for
  // this property.
  @JsonClass(generateAdapter = true)
  data class Success(
      @Json(name = "featureds")
      val featuredList: List<HomeFeatured>?
  )
}
