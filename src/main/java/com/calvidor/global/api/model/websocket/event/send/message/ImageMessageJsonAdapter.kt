/*
 * Converts ImageMessage to and from a JSON object with the keys type and image, handing each to an
 * adapter fetched from Moshi. fromJson ignores unknown keys and throws on explicit nulls and on a
 * missing image. It builds the object directly when type was present, or through a cached defaults
 * constructor when it was not. toJson writes both keys every time.
 */
package com.calvidor.global.api.model.websocket.event.send.message

import com.calvidor.global.api.model.websocket.event.model.ImageInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.chat.MessageContentType as MessageType
import java.lang.reflect.Constructor

class ImageMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ImageMessage>() {
    /**
     * Indices 0 and 1 here are the when cases in fromJson.
     */
    private val options: Options = Options.of("type", "image")
    private val typeAdapter: JsonAdapter<MessageType> =
        moshi.adapter(MessageType::class.java, emptySet(), "type")
    private val imageInfoAdapter: JsonAdapter<ImageInfo> =
        moshi.adapter(ImageInfo::class.java, emptySet(), "image")

    // Synthetic constructor that fills in defaults, looked up once when first needed
    @Volatile
    private var constructorRef: Constructor<ImageMessage>? = null

    override fun fromJson(reader: JsonReader): ImageMessage {
        // A set bit marks a parameter still left at its default value
        var mask = -1
        var type: MessageType? = null
        var image: ImageInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped whole, name and value together.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                    // Clearing bit 0 turns the mask from -1 into -2, the only value that signals
                    // type was read.
                    mask = mask and 0x00000001.inv()
                }
                // image has no default, so it never touches the mask; a null value throws here.
                1 -> image = imageInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "image", "image", reader
                )
            }
        }
        reader.endObject()
        // With a mask of -2, both values are known and the plain constructor is used.
        if (mask == -2) {
            return ImageMessage(
                type as MessageType,
                image ?: throw Util.missingProperty("image", "image", reader)
            )
        } else {
            // The mask is -1 here, so the reflective constructor fills type with its declared
            // default, MessageType.IMAGE; the lookup is cached after its first use.
            val localConstructor: Constructor<ImageMessage> =
                this.constructorRef ?: ImageMessage::class.java.getDeclaredConstructor(
                    MessageType::class.java,
                    ImageInfo::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the constructor's order: type, image, mask, marker, with the marker
            // passed as null.
            return localConstructor.newInstance(
                type,
                image ?: throw Util.missingProperty("image", "image", reader),
                mask,
                null
            )
        }
    }

    /**
     * Throws on null, then writes type and image in that order.
     */
    override fun toJson(writer: JsonWriter, value: ImageMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("image")
        imageInfoAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageMessage)"
}
