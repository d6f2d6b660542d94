/*
 * Pairs a Message with user fields, timestamps and an unread count; JSON key id maps to messageId,
 * and the other keys match property names.
 */
package com.calvidor.global.api.model.reponse.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.chat.GlobalAccountType as MessageUserType

@JsonClass(generateAdapter = true)
data class MessageInformation(
    @Json(name = "id")
    val messageId: String?,
    val userType: MessageUserType?,
    val userId: String?,
    val requestId: String?,
    val message: Message?,
    val createdAt: String?,
    val updatedAt: String?,
    val unreadCount: Long?
)
