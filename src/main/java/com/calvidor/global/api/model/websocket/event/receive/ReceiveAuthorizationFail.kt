/*
 * Describes an incoming authorization failure with an optional reason; type defaults to AUTH_FAIL
 * and is exposed as the StatusProvider status.
 */
package com.calvidor.global.api.model.websocket.event.receive

import app.status.StatusProvider
import app.chat.ChatMessageType as EventType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiveAuthorizationFail(
    val type: EventType = EventType.AUTH_FAIL,
    val failReason: String?
) : StatusProvider {
    override val status: EventType
        get() = type
}
