/*
 * Converts a nullable ChatMessageType, imported here as EventType, to and from its constant name,
 * giving null for null input or any unmatched name.
 */
package com.calvidor.global.api.model.websocket.event.adapter

import app.chat.ChatMessageType as EventType

class EventTypeAdapter {
    internal fun toJson(value: EventType?): String? {
        return value?.name
    }

    internal fun fromJson(s: String?): EventType? {
        return try {
            s?.let { EventType.valueOf(s) }
        } catch (e: Exception) {
            null
        }
    }
}
