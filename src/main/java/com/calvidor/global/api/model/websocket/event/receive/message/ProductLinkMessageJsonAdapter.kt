/*
 * Maps a product-link chat message to and from a JSON object with four known keys. fromJson reads
 * keys in any order, routes each by its index in options, skips unknown ones, and records in mask0
 * whether type appeared. The mask then picks either a direct ProductLinkMessage constructor call
 * or a reflective one through the cached constructorRef, which lets a missing type fall back to
 * its default. toJson writes all four keys in a fixed order.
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
 * Converts [ProductLinkMessage] to and from JSON.
 */
class ProductLinkMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ProductLinkMessage>() {

    /**
     * Indices 0 to 3 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "productId", "productName", "thumbnailImage"
    )

    private val typeAdapter: JsonAdapter<MessageType?> =
        moshi.adapter(MessageType::class.java, emptySet(), "type")

    /**
     * Serves both productId and productName, so unlike the order adapter neither name is required
     * and both accept JSON null.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "productId")

    private val imageInfoAdapter: JsonAdapter<ImageInfo?> =
        moshi.adapter(ImageInfo::class.java, emptySet(), "thumbnailImage")

    @Volatile
    private var constructorRef: Constructor<ProductLinkMessage>? = null

    override fun fromJson(reader: JsonReader): ProductLinkMessage {
        var type: MessageType? = null
        var productId: String? = null
        var productName: String? = null
        var thumbnailImage: ImageInfo? = null
        // All bits start set, and only bit 0, for type, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null type throws, while an absent one keeps bit 0 set so the
                    // default applies.
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                    mask0 = mask0 and 1.inv()
                }

                1 -> productId = stringAdapter.fromJson(reader)
                2 -> productName = stringAdapter.fromJson(reader)
                3 -> thumbnailImage = imageInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: reading type turns -1 into -2, which equals 0xFFFFFFFE, so the constructor runs
        // directly with every argument given.
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            ProductLinkMessage(
                type = type as MessageType,
                productId = productId,
                productName = productName,
                thumbnailImage = thumbnailImage
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProductLinkMessage> =
                constructorRef ?: ProductLinkMessage::class.java.getDeclaredConstructor(
                    MessageType::class.java,
                    String::class.java,
                    String::class.java,
                    ImageInfo::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Arguments follow the parameter types passed to getDeclaredConstructor: the four
            // fields, then mask0 and a null marker.
            localConstructor.newInstance(

                type,
                productId,
                productName,
                thumbnailImage,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * A null message throws here, and the output keeps the key order below whatever order the
     * input had.
     */
    override fun toJson(writer: JsonWriter, value_: ProductLinkMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("productName")
        stringAdapter.toJson(writer, value_.productName)
        writer.name("thumbnailImage")
        imageInfoAdapter.toJson(writer, value_.thumbnailImage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductLinkMessage)"
}
