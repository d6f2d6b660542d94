/*
 * Maps GlobalAccountType values to their constant names and back; fromJson returns null for null
 * input or any string that valueOf rejects.
 */
package com.calvidor.global.api.model.websocket.event.adapter

import app.chat.GlobalAccountType

class UserTypeAdapter {
    internal fun toJson(value: GlobalAccountType?): String? {
        return value?.name
    }

    internal fun fromJson(s: String?): GlobalAccountType? {
        return try {
            s?.let { GlobalAccountType.valueOf(s) }
        } catch (e: Exception) {
            null
        }
    }
}
