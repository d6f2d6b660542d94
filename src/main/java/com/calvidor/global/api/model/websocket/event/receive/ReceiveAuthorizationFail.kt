package com.calvidor.global.api.model.websocket.event.receive

import app.status.StatusProvider
import com.calvidor.global.api.model.websocket.event.model.enums.EventType
import com.squareup.moshi.JsonClass

/**
 * A missing "type" defaults to AUTH_FAIL. failReason may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class ReceiveAuthorizationFail(
    val type: EventType = EventType.AUTH_FAIL,
    val failReason: String?
) : StatusProvider {
    override fun getStatus(): EventType {
        return type
    }
}
