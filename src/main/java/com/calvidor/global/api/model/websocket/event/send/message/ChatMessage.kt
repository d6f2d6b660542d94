/*
 * Body of a chat message; every field except content has a default, so JSON may omit those fields.
 */
package com.calvidor.global.api.model.websocket.event.send.message

import com.squareup.moshi.JsonClass
import app.chat.MessageContentType as MessageType

@JsonClass(generateAdapter = true)
class ChatMessage(
    val type: MessageType = MessageType.CHAT,
    val content: String,
    val useTranslation: Boolean = true,
    val originalContentLanguage: String = "en"
)
