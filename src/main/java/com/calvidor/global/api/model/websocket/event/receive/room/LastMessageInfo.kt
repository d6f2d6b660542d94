/*
 * Carries a room's latest message as read from JSON; every field is nullable, so absent keys stay
 * null, and the "id" key fills messageId.
 */
package com.calvidor.global.api.model.websocket.event.receive.room

import app.chat.GlobalAccountType
import app.provider.Provider
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LastMessageInfo(
    @Json(name = "id")
    val messageId: String?,
    val userType: GlobalAccountType?,
    val userId: String?,
    val roomId: String?,
    val requestId: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val message: Provider?
)
