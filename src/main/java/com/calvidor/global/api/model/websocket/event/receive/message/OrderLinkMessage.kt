/*
 * An order link chat message. The type defaults to MessageType.GLOBAL_ORDER_LINK, productName is
 * the only property declared non-nullable without a default, and the rest may be null.
 */
package com.calvidor.global.api.model.websocket.event.receive.message

import com.calvidor.global.api.model.websocket.event.model.ImageInfo
import app.chat.MessageContentType as MessageType
import com.squareup.moshi.JsonClass
import app.provider.Provider

@JsonClass(generateAdapter = true)
data class OrderLinkMessage(
    override val type: MessageType = MessageType.GLOBAL_ORDER_LINK,
    val orderItemId: String?,
    val orderId: String?,
    val orderNumber: String?,
    val productName: String,
    val thumbnailImage: ImageInfo?
) : Provider
