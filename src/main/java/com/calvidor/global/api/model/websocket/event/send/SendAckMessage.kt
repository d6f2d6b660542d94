/*
 * Acknowledgement event sent over the websocket for one message in a room; its status reports the
 * type field, ACK_MESSAGE unless another type is given.
 */
package com.calvidor.global.api.model.websocket.event.send

import app.chat.ChatMessageType
import app.status.StatusProvider
import com.squareup.moshi.JsonClass

/**
 * Send아키메시지
 */
@JsonClass(generateAdapter = true)
class SendAckMessage(
    val type: ChatMessageType = ChatMessageType.ACK_MESSAGE,
    val roomId: String,
    val messageId: String
) : StatusProvider {
    override val status: ChatMessageType
        get() = type
}
