/*
 * Wraps the message-room page answer in ResultResponse, carrying a nullable Success payload and a
 * nullable DefaultFail, with Moshi adapters generated for both classes.
 */
package com.calvidor.global.api.model.reponse.message.home

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.PaginationCursor
import com.calvidor.global.api.model.reponse.message.MessageRoomResponse
import com.squareup.moshi.JsonClass

/**
 * One page of message rooms; the next page is asked for with paginationCursor.next.
 */
@JsonClass(generateAdapter = true)
class RenraViaResponse(
  success: Success?,
  fail: DefaultFail?,
) : ResultResponse<RenraViaResponse.Success, DefaultFail>(success, fail) {

  /**
   * Both fields are nullable, so an answer without rooms or without a cursor still parses.
   */
  @JsonClass(generateAdapter = true)
  data class Success(
      val roomList: List<MessageRoomResponse>?,
      val paginationCursor: PaginationCursor?,
  )

}
