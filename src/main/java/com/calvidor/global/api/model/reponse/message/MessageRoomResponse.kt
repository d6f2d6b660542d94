/*
 * Holds one message room: its id, two user records, the latest message, a message list, an unread
 * count and timestamps, each nullable.
 */
package com.calvidor.global.api.model.reponse.message

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageRoomResponse(
    val roomId: String?,
    val artist: UserInformation?,
    val user: UserInformation?,
    val lastMessage: MessageInformation?,
    val messages: List<MessageInformation>?,
    val unreadCount: Int?,
    val createdAt: String?,
    val updatedAt: String?
)
