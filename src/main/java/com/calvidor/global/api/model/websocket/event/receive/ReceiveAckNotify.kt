/*
 * Describes an incoming acknowledgement with optional message and room ids; type defaults to
 * ACK_NOTIFY and is reported as the StatusProvider status.
 */
package com.calvidor.global.api.model.websocket.event.receive

import app.status.StatusProvider
import app.chat.ChatMessageType as EventType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiveAckNotify(
    val type: EventType = EventType.ACK_NOTIFY,
    val messageId: String?,
    val roomId: String?
) : StatusProvider {
    override val status: EventType
        get() = type
}
