/*
 * Describes the message-list reply as a Success payload and a DefaultFail, both nullable, handed
 * on to ResultResponse.
 */
package com.calvidor.global.api.model.reponse.message.detail

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.PaginationCursor
import com.calvidor.global.api.model.reponse.message.MessageInformation
import com.calvidor.global.api.model.reponse.message.UserInformation
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MessageListResponse(
  success: Success?,
  fail: DefaultFail?,
) : ResultResponse<MessageListResponse.Success, DefaultFail>(success, fail) {

  /**
   * Carries the room id, both participants, one list of messages and a pagination cursor.
   */
  @JsonClass(generateAdapter = true)
  data class Success(
      val roomId: String?,
      val artist: UserInformation?,
      val user: UserInformation?,
      val messages: List<MessageInformation>?,
      val paginationCursor: PaginationCursor?,
  )

}
