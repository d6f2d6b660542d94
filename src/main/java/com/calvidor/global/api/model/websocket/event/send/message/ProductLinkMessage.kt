/*
 * An outgoing product link message whose type defaults to GLOBAL_PRODUCT_LINK, so only productId
 * is required.
 */
package com.calvidor.global.api.model.websocket.event.send.message

import app.chat.MessageContentType as MessageType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProductLinkMessage(
    val type: MessageType = MessageType.GLOBAL_PRODUCT_LINK,
    val productId: String,
)
