/*
 * Wraps the unread-notice check as an optional Success, which holds a nullable unread flag, or a
 * DefaultFail, both given to ResultResponse.
 */
package com.calvidor.global.api.model.reponse.notice

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NoticeUnreadResponse(
    success: Success?,
    fail: DefaultFail?
) : ResultResponse<NoticeUnreadResponse.Success, DefaultFail>(success, fail) {
  @JsonClass(generateAdapter = true)
  data class Success(
      val unread: Boolean?
  )
}
