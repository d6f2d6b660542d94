/*
 * Moshi JSON model for a websocket send event carrying a ProductLinkMessage for a room and a
 * requestId. Its status exposes type, which defaults to SEND_MESSAGE when not set.
 */
package com.calvidor.global.api.model.websocket.event.send

import com.calvidor.global.api.model.websocket.event.send.message.ProductLinkMessage
import com.squareup.moshi.JsonClass
import app.chat.ChatMessageType as EventType
import app.status.StatusProvider

@JsonClass(generateAdapter = true)
class SendProductLinkMessage(
    val type: EventType = EventType.SEND_MESSAGE,
    val roomId: String,
    val requestId: String,
    val message: ProductLinkMessage
) : StatusProvider {
    override val status: EventType
        get() = type
}
