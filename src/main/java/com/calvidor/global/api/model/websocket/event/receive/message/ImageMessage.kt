/*
 * An image chat message whose type defaults to MessageType.IMAGE when absent from JSON, carrying
 * optional image details.
 */
package com.calvidor.global.api.model.websocket.event.receive.message

import com.calvidor.global.api.model.websocket.event.model.ImageInfo
import app.chat.MessageContentType as MessageType
import com.squareup.moshi.JsonClass
import app.provider.Provider

@JsonClass(generateAdapter = true)
data class ImageMessage(
    override val type: MessageType = MessageType.IMAGE,
    val image: ImageInfo?
) : Provider
