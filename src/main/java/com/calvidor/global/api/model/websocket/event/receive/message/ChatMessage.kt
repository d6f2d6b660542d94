/*
 * A text chat message: content plus optional translation fields. The type defaults to
 * MessageType.CHAT, so JSON without a "type" key still builds one.
 */
package com.calvidor.global.api.model.websocket.event.receive.message

import app.chat.MessageContentType as MessageType
import com.squareup.moshi.JsonClass
import app.provider.Provider

@JsonClass(generateAdapter = true)
data class ChatMessage(
    override val type: MessageType = MessageType.CHAT,
    val useTranslation: Boolean?,
    val originalContentLanguage: String?,
    val content: String?,
    val translatedContent: String?,
    val translatedLanguage: String?,
    val translationStatus: String?
) : Provider
