/*
 * Describes one chat message payload: its type, text, product, order and shipment references,
 * translation fields and two images; every field is nullable, so a missing JSON key decodes to
 * null.
 */
package com.calvidor.global.api.model.reponse.message

import com.squareup.moshi.JsonClass
import app.chat.MessageContentType as MessageType

@JsonClass(generateAdapter = true)
data class Message(
    val type: MessageType?,
    val content: String?,
    val productId: String?,
    val productName: String?,
    val orderItemId: String?,
    val orderId: String?,
    val orderNumber: String?,
    val orderCreatedAt: String?,
    val shipmentItemId: String?,
    val useTranslation: Boolean?,
    val originalContentLanguage: String?,
    val translatedContent: String?,
    val translatedLanguage: String?,
    val thumbnailImage: Image?,
    val image: Image?
)
