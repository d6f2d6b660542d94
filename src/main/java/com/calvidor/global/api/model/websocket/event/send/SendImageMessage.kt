/*
 * Moshi JSON model for a websocket send event that puts an ImageMessage into a room. The event
 * also carries a requestId, and its status reports type, which defaults to SEND_MESSAGE.
 */
package com.calvidor.global.api.model.websocket.event.send

import com.calvidor.global.api.model.websocket.event.send.message.ImageMessage
import com.squareup.moshi.JsonClass
import app.chat.ChatMessageType as EventType
import app.status.StatusProvider

@JsonClass(generateAdapter = true)
class SendImageMessage(
    val type: EventType = EventType.SEND_MESSAGE,
    val roomId: String,
    val requestId: String,
    val message: ImageMessage
) : StatusProvider {
    override val status: EventType
        get() = type
}
