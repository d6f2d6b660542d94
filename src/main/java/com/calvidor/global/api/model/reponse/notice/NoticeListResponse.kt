/*
 * Carries a notice-list reply as an optional Success payload or DefaultFail, both passed to
 * ResultResponse. Success holds labels, a push flag, notice items and a pagination cursor, all
 * nullable.
 */
package com.calvidor.global.api.model.reponse.notice

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.PaginationCursor
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NoticeListResponse(
    success: Success?,
    fail: DefaultFail?
) : ResultResponse<NoticeListResponse.Success, DefaultFail>(success, fail) {
  @JsonClass(generateAdapter = true)
  data class Success(
      val label: List<NoticeLabelResponse>?,
      val isPush: Boolean?,
      val items: List<NoticeResponse>?,
      val paginationCursor: PaginationCursor?
  )
}
