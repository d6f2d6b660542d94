/*
 * Models the daily-discover home result as a ResultResponse that carries a Success payload, a
 * DefaultFail, or both as nullable values. The @JsonClass annotations make Moshi use
 * HomeDailyDiscoverResponseJsonAdapter and HomeDailyDiscoverResponse_SuccessJsonAdapter for these
 * two types.
 */
package com.calvidor.global.api.model.reponse.home

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.PaginationNumber
import com.calvidor.global.api.model.reponse.common.ProductListItem

import com.squareup.moshi.JsonClass

/**
 * 홈 - 오늘 발견했어요
 */
@JsonClass(generateAdapter = true)
class HomeDailyDiscoverResponse
/**
 * Internal, so only code in the same module, such as the adapter, can construct it.
 */
internal constructor(
    success: HomeDailyDiscoverResponse.Success?,
    fail: DefaultFail?
) : ResultResponse<HomeDailyDiscoverResponse.Success, DefaultFail>(success, fail) {

  // All three fields are nullable, so a payload missing any of them still parses.
  @JsonClass(generateAdapter = true)
  data class Success(
      val label: String?,
      val products: List<ProductListItem>?,
      val paginationNumber: PaginationNumber?
  )
}
