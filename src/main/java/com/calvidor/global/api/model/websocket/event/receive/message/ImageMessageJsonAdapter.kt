/*
 * Converts JSON objects with "type" and "image" to ImageMessage values and back, delegating each
 * value to a nested adapter from Moshi. Reading skips unknown keys and uses a bit mask to choose
 * between the primary constructor and a cached reflective defaults constructor. That second
 * constructor supplies MessageType.IMAGE when "type" is missing. Writing emits both names in
 * option order.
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

class ImageMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageMessage>() {

    /**
     * Indices 0 and 1 returned by selectName map to these names in order, matching the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "image")
    private val typeAdapter: JsonAdapter<MessageType> =
        moshi.adapter(MessageType::class.java, emptySet(), "type")
    private val imageInfoAdapter: JsonAdapter<ImageInfo?> =
        moshi.adapter(ImageInfo::class.java, emptySet(), "image")

    /**
     * Looked up once and kept; volatile publishes it to other threads, and a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ImageMessage>? = null

    override fun fromJson(reader: JsonReader): ImageMessage {
        reader.beginObject()
        var type: MessageType? = null
        var image: ImageInfo? = null
        // The value -1 means "type" is still unread. Reading it clears bit 0, giving -2, which
        // selects the direct constructor call.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader)
                    // A present but null "type" fails with an error naming the property and path;
                    // only an absent key gets the default.
                    if (type == null) {
                        throw Util.unexpectedNull(
                            "type", "type", reader
                        )
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    image = imageInfoAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 0 cleared: "type" was read, so no default is needed.
        if (mask0 == -2) {
            @Suppress("UNCHECKED_CAST")
            return ImageMessage(
                type = type as MessageType,
                image = image
            )
        } else {
            // Example: {"image":null} leaves mask0 at -1, so bit 0 makes this constructor
            // substitute MessageType.IMAGE while image stays null.
            val localConstructor: Constructor<ImageMessage> =
                this.constructorRef ?: ImageMessage::class.java.getDeclaredConstructor(
                    MessageType::class.java,
                    ImageInfo::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                type,
                image,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ImageMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("image")
        imageInfoAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ImageMessage)"
    }
}
