/*
 * Image message body; image is required, and type falls back to MessageType.IMAGE when omitted.
 */
package com.calvidor.global.api.model.websocket.event.send.message

import com.calvidor.global.api.model.websocket.event.model.ImageInfo
import com.squareup.moshi.JsonClass
import app.chat.MessageContentType as MessageType

@JsonClass(generateAdapter = true)
class ImageMessage(
    val type: MessageType = MessageType.IMAGE,
    val image: ImageInfo
)
