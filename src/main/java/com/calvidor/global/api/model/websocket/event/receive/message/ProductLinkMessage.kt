/*
 * Holds a product-link chat message; type falls back to GLOBAL_PRODUCT_LINK when omitted, and the
 * other three fields must be passed but may be null.
 */
package com.calvidor.global.api.model.websocket.event.receive.message

import app.provider.Provider
import com.calvidor.global.api.model.websocket.event.model.ImageInfo
import app.chat.MessageContentType as MessageType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductLinkMessage(
    override val type: MessageType = MessageType.GLOBAL_PRODUCT_LINK,
    val productId: String?,
    val productName: String?,
    val thumbnailImage: ImageInfo?
) : Provider
