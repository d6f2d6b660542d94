/*
 * Models the response to a user-existence check: a success part whose JSON key "isExists" binds to
 * the exist property, and a fail part holding a message and a nested fields object with an email,
 * all nullable.
 */
package com.calvidor.global.api.model.reponse.login

import com.calvidor.global.api.model.ResultResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CheckExistUserResponse(
  success: Success?,
  fail: Fail?
) : ResultResponse<CheckExistUserResponse.Success, CheckExistUserResponse.Fail>(success, fail) {
  
  @JsonClass(generateAdapter = true)
  data class Success(
    @Json(name = "isExists") val exist: Boolean?
  )
  
  @JsonClass(generateAdapter = true)
  class Fail(
    val fields: Fields?,
    val message: String?
  ) {
    
    @JsonClass(generateAdapter = true)
    data class Fields(
      val email: String?
    )
  }
}
