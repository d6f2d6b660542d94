/*
 * Models a received send-failure event with nullable failType and requestId, reports its type as
 * status, and defaults type to SEND_MESSAGE_FAIL.
 */
package com.calvidor.global.api.model.websocket.event.receive

import com.squareup.moshi.JsonClass
import app.chat.ChatMessageType as EventType
import app.status.StatusProvider

@JsonClass(generateAdapter = true)
data class ReceiveMessageFail(
    val type: EventType = EventType.SEND_MESSAGE_FAIL,
    val failType: String?,
    val requestId: String?
) : StatusProvider {
    override val status: EventType
        get() = type
}
