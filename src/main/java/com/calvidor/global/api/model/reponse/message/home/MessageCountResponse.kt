package com.calvidor.global.api.model.reponse.message.home

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MessageCountResponse(
    success: Success?,
    fail: DefaultFail?
) : ResultResponse<MessageCountResponse.Success, DefaultFail>(success, fail) {
  /**
   * unread is nullable: a missing key yields null, which the caller treats as false.
   */
  @JsonClass(generateAdapter = true)
  data class Success(
      val unread: Boolean?
  )
}
