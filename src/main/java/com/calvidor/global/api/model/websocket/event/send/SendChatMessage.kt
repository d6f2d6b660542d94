package com.calvidor.global.api.model.websocket.event.send

import app.chat.ChatMessageType
import app.status.StatusProvider
import com.calvidor.global.api.model.websocket.event.send.message.ChatMessage
import com.squareup.moshi.JsonClass

/**
 * Send 메시지
 *
 * [status] Status 타입
 * [roomId] 채팅방 Id
 * [requestId] 요청 Id
 * [message] 상세메시지
 */
@JsonClass(generateAdapter = true)
class SendChatMessage(
    val type: ChatMessageType = ChatMessageType.SEND_MESSAGE,
    val roomId: String,
    val requestId: String,
    val message: ChatMessage
) : StatusProvider {
    /**
     * Mirrors type, so a decoded message reports whatever type the JSON carried, not necessarily
     * SEND_MESSAGE.
     */
    override val status: ChatMessageType
        get() = type
}
