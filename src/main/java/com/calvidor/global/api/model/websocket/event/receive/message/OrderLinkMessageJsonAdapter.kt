/*
 * Maps an order-link chat message to and from a JSON object with six known keys. fromJson reads
 * keys in any order, routes each by its index in options to a delegate adapter, skips unknown
 * keys, and records in mask0 whether type was present. After the object closes, the mask decides
 * whether the OrderLinkMessage constructor is called directly or through the reflective
 * constructor cached in constructorRef, so a missing type takes the class default. toJson writes
 * the same keys in a fixed order.
 */
package com.calvidor.global.api.model.websocket.event.receive.message

import com.calvidor.global.api.model.websocket.event.model.ImageInfo
import app.chat.MessageContentType as MessageType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Converts [OrderLinkMessage] to and from JSON.
 */
class OrderLinkMessageJsonAdapter(moshi: Moshi) : JsonAdapter<OrderLinkMessage>() {

    /**
     * Each name's position is the index that selectName returns and that the when branches in
     * fromJson match on; reordering names without updating those branches puts values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "orderItemId", "orderId", "orderNumber", "productName", "thumbnailImage"
    )

    private val typeAdapter: JsonAdapter<MessageType?> =
        moshi.adapter(MessageType::class.java, emptySet(), "type")

    /**
     * Shared by orderItemId, orderId and orderNumber, which accept JSON null and stay null when
     * absent.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "orderItemId")

    private val productNameAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "productName")

    private val imageInfoAdapter: JsonAdapter<ImageInfo?> =
        moshi.adapter(ImageInfo::class.java, emptySet(), "thumbnailImage")

    @Volatile
    private var constructorRef: Constructor<OrderLinkMessage>? = null

    override fun fromJson(reader: JsonReader): OrderLinkMessage {
        var type: MessageType? = null
        var orderItemId: String? = null
        var orderId: String? = null
        var orderNumber: String? = null
        var productName: String? = null
        var thumbnailImage: ImageInfo? = null
        // Bit 0 stands for type, and a set bit tells the defaults constructor to use that
        // parameter's default; starting at -1 sets every bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                    mask0 = mask0 and 1.inv()
                }

                1 -> orderItemId = stringAdapter.fromJson(reader)
                2 -> orderId = stringAdapter.fromJson(reader)
                3 -> orderNumber = stringAdapter.fromJson(reader)
                // An explicit null for productName or type throws at once, while an absent
                // productName is reported after the loop by missingProperty.
                4 -> productName = productNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productName", "productName", reader
                )
                5 -> thumbnailImage = imageInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with type present, -1 and ~1 gives -2, which equals 0xFFFFFFFE, so the direct
        // call runs; without type, mask0 stays -1 and the reflective branch runs.
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            OrderLinkMessage(
                type = type as MessageType,
                orderItemId = orderItemId,
                orderId = orderId,
                orderNumber = orderNumber,
                productName = productName
                    ?: throw Util.missingProperty("productName", "productName", reader),
                thumbnailImage = thumbnailImage
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OrderLinkMessage> =
                constructorRef ?: OrderLinkMessage::class.java.getDeclaredConstructor(
                    MessageType::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ImageInfo::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // A null type is passed here only when its bit is still set, so the constructor
            // replaces it with the default.
            localConstructor.newInstance(

                type,
                orderItemId,
                orderId,
                orderNumber,
                productName
                    ?: throw Util.missingProperty("productName", "productName", reader),
                thumbnailImage,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * Every key is written even when its value is null; whether those null entries reach the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: OrderLinkMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("orderItemId")
        stringAdapter.toJson(writer, value_.orderItemId)
        writer.name("orderId")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("orderNumber")
        stringAdapter.toJson(writer, value_.orderNumber)
        writer.name("productName")
        productNameAdapter.toJson(writer, value_.productName)
        writer.name("thumbnailImage")
        imageInfoAdapter.toJson(writer, value_.thumbnailImage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderLinkMessage)"
}
