/*
 * Maps MessageContentType values to their exact constant names and back, returning null for a null
 * input or a string that matches no constant.
 */
package com.calvidor.global.api.model.websocket.event.adapter

import app.chat.MessageContentType

class MessageTypeAdapter {
    internal fun toJson(value: MessageContentType?): String? {
        return value?.name
    }

    internal fun fromJson(s: String?): MessageContentType? {
        return try {
            s?.let { MessageContentType.valueOf(s) }
        } catch (e: Exception) {
            null
        }
    }
}
