/*
 * Order link payload: orderItemId is required, and type defaults to MessageType.GLOBAL_ORDER_LINK.
 */
package com.calvidor.global.api.model.websocket.event.send.message

import com.squareup.moshi.JsonClass
import app.chat.MessageContentType as MessageType

@JsonClass(generateAdapter = true)
class OrderLinkMessage(val type: MessageType = MessageType.GLOBAL_ORDER_LINK, val orderItemId: String)
