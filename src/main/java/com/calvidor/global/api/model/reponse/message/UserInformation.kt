/*
 * Holds one message participant's id, profile name, image and status, read from keys id,
 * profileName and profileImageUrl.
 */
package com.calvidor.global.api.model.reponse.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import message.MessageUserType

@JsonClass(generateAdapter = true)
data class UserInformation(
  @Json(name = "id") val userId: String?,
  @Json(name = "profileName") val name: String?,
  @Json(name = "profileImageUrl") val image: String?,
  val status: MessageUserType?,
)
