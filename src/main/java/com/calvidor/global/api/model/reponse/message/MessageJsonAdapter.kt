/*
 * Reads and writes Message as a flat JSON object of fifteen keys using four Moshi adapters: one
 * for the MessageType field, one shared by the eleven string fields, one for the boolean flag and
 * one for both image fields. fromJson accepts keys in any order, collects them in locals and
 * constructs Message once the object ends. toJson writes them back in the order of the options
 * list. The nested thumbnailImage and image objects go through whatever Image adapter the Moshi
 * instance resolves.
 */
package com.calvidor.global.api.model.reponse.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.chat.MessageContentType as MessageType

@Suppress("unused")
class MessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Message>() {
    /**
     * Position in this list is the branch number in fromJson: type is 0, useTranslation is 9 and
     * image is 14, so a new key must be appended or every later branch renumbered.
     */
    @JvmField
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "content",
            "productId",
            "productName",
            "orderItemId",
            "orderId",
            "orderNumber",
            "orderCreatedAt",
            "shipmentItemId",
            "useTranslation",
            "originalContentLanguage",
            "translatedContent",
            "translatedLanguage",
            "thumbnailImage",
            "image"
        )
    /**
     * Resolved from the Moshi instance passed in, so how type values map to JSON depends on the
     * adapters registered there.
     */
    @JvmField
    val typeAdapter: JsonAdapter<MessageType?> = moshi.adapter(MessageType::class.java, emptySet(), "type")
    @JvmField
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "content")
    /**
     * The boxed Boolean class is requested so a JSON null decodes to null; the primitive adapter
     * would reject it.
     */
    @JvmField
    val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "useTranslation")
    /**
     * Both thumbnailImage and image share this one adapter instance.
     */
    @JvmField
    val imageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java, emptySet(), "thumbnailImage")

    override fun fromJson(reader: JsonReader): Message {
        reader.beginObject()
        var type: MessageType? = null
        var content: String? = null
        var productId: String? = null
        var productName: String? = null
        var orderItemId: String? = null
        var orderId: String? = null
        var orderNumber: String? = null
        var orderCreatedAt: String? = null
        var shipmentItemId: String? = null
        var useTranslation: Boolean? = null
        var originalContentLanguage: String? = null
        var translatedContent: String? = null
        var translatedLanguage: String? = null
        var thumbnailImage: Image? = null
        var image: Image? = null

        while (reader.hasNext()) {
            // Given {"content":"hi","extra":1,"content":"yo"}, content matches index 1 twice and
            // ends as yo, extra gets -1 and is skipped, and every other field stays null.
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader)
                1 -> content = stringAdapter.fromJson(reader)
                2 -> productId = stringAdapter.fromJson(reader)
                3 -> productName = stringAdapter.fromJson(reader)
                4 -> orderItemId = stringAdapter.fromJson(reader)
                5 -> orderId = stringAdapter.fromJson(reader)
                6 -> orderNumber = stringAdapter.fromJson(reader)
                7 -> orderCreatedAt = stringAdapter.fromJson(reader)
                8 -> shipmentItemId = stringAdapter.fromJson(reader)
                9 -> useTranslation = booleanAdapter.fromJson(reader)
                10 -> originalContentLanguage = stringAdapter.fromJson(reader)
                11 -> translatedContent = stringAdapter.fromJson(reader)
                12 -> translatedLanguage = stringAdapter.fromJson(reader)
                13 -> thumbnailImage = imageAdapter.fromJson(reader)
                14 -> image = imageAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop to consume the closing brace before the caller reads its
        // next token.
        reader.endObject()
        return Message(
            type,
            content,
            productId,
            productName,
            orderItemId,
            orderId,
            orderNumber,
            orderCreatedAt,
            shipmentItemId,
            useTranslation,
            originalContentLanguage,
            translatedContent,
            translatedLanguage,
            thumbnailImage,
            image
        )
    }

    override fun toJson(writer: JsonWriter, value_: Message?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Unknown keys skipped in fromJson are not kept, so reading and then writing drops them;
        // null fields follow the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("productName")
        stringAdapter.toJson(writer, value_.productName)
        writer.name("orderItemId")
        stringAdapter.toJson(writer, value_.orderItemId)
        writer.name("orderId")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("orderNumber")
        stringAdapter.toJson(writer, value_.orderNumber)
        writer.name("orderCreatedAt")
        stringAdapter.toJson(writer, value_.orderCreatedAt)
        writer.name("shipmentItemId")
        stringAdapter.toJson(writer, value_.shipmentItemId)
        writer.name("useTranslation")
        booleanAdapter.toJson(writer, value_.useTranslation)
        writer.name("originalContentLanguage")
        stringAdapter.toJson(writer, value_.originalContentLanguage)
        writer.name("translatedContent")
        stringAdapter.toJson(writer, value_.translatedContent)
        writer.name("translatedLanguage")
        stringAdapter.toJson(writer, value_.translatedLanguage)
        writer.name("thumbnailImage")
        imageAdapter.toJson(writer, value_.thumbnailImage)
        writer.name("image")
        imageAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(Message)"
}
