/*
 * Describes an incoming authorization success whose only field, type, defaults to AUTH_COMPLETE
 * and is exposed as the status.
 */
package com.calvidor.global.api.model.websocket.event.receive

import app.status.StatusProvider
import app.chat.ChatMessageType as EventType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiveAuthorizationSuccess(
    val type: EventType = EventType.AUTH_COMPLETE
) : StatusProvider {
    override val status: EventType
        get() = type
}
