/*
 * Models a received message-push event in which every field except type is nullable; type defaults
 * to MESSAGE_PUSH, and the JSON key id maps to messageId.
 */
package com.calvidor.global.api.model.websocket.event.receive

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.chat.ChatMessageType as EventType
import app.chat.GlobalAccountType as UserType
import app.status.StatusProvider
import app.provider.Provider

@JsonClass(generateAdapter = true)
data class ReceiveMessageUpdate(
    val type: EventType = EventType.MESSAGE_PUSH,
    @Json(name = "id") val messageId: String?,
    val userType: UserType?,
    val userId: String?,
    val roomId: String?,
    val requestId: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val message: Provider?,
    val unreadCount: Long?
) : StatusProvider {
    /**
     * status mirrors type, so it reads MESSAGE_PUSH whenever the JSON leaves type out.
     */
    override val status: EventType
        get() = type
}
