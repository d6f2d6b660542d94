/*
 * Converts SendProductLinkMessage to and from a JSON object with Moshi, passing each field to a
 * delegate adapter that is fetched from the Moshi instance when the adapter is built. fromJson
 * reads the keys in any order and skips unknown ones. It rejects explicit nulls, then builds the
 * value in one of two ways: through the plain constructor, or, when the type key was absent,
 * through a cached reflective constructor that applies the declared default. toJson writes all
 * four keys in a fixed order. The only state shared between calls is that cached constructor.
 */
package com.calvidor.global.api.model.websocket.event.send

import com.calvidor.global.api.model.websocket.event.send.message.ProductLinkMessage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.chat.ChatMessageType as EventType
import java.lang.reflect.Constructor

class SendProductLinkMessageJsonAdapter(moshi: Moshi) : JsonAdapter<SendProductLinkMessage>() {
    /**
     * selectName returns the index of a key in this list, so cases 0 to 3 in fromJson must keep
     * this order.
     */
    private val options: Options = Options.of("type", "roomId", "requestId", "message")
    private val typeAdapter: JsonAdapter<EventType> =
        moshi.adapter(EventType::class.java, emptySet(), "type")
    /**
     * One String adapter serves both roomId and requestId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "roomId")
    private val messageAdapter: JsonAdapter<ProductLinkMessage> =
        moshi.adapter(ProductLinkMessage::class.java, emptySet(), "message")

    // Synthetic constructor that fills in defaults, looked up once when first needed
    @Volatile
    private var constructorRef: Constructor<SendProductLinkMessage>? = null

    override fun fromJson(reader: JsonReader): SendProductLinkMessage {
        // A set bit marks a parameter still left at its default value
        var mask = -1
        var type: EventType? = null
        var roomId: String? = null
        var requestId: String? = null
        var message: ProductLinkMessage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gave -1, so the key is not one of the four; both its name and its
                    // value must be consumed before the next key can be read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any known key fails at once rather than falling back to a
                    // default.
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                    // Only type has a default, so only bit 0 is ever cleared, and mask goes from
                    // -1 to -2 once type is read.
                    mask = mask and 0x00000001.inv()
                }
                1 -> roomId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "roomId", "roomId", reader
                )
                2 -> requestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "requestId", "requestId", reader
                )
                3 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message", "message", reader
                )
            }
        }
        reader.endObject()
        // A mask of -2 means type arrived, so every argument is known and the plain constructor is
        // called; the cast holds because bit 0 is cleared only right after type is assigned.
        if (mask == -2) {
            return SendProductLinkMessage(
                type as EventType,
                roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
                requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
                message ?: throw Util.missingProperty("message", "message", reader)
            )
        } else {
            // With type absent, mask stays -1, and this constructor takes the mask plus the marker
            // and puts type's declared default in its place. The lookup runs once and is then
            // reused from constructorRef; concurrent first calls may each look it up, and any
            // result works.
            val localConstructor: Constructor<SendProductLinkMessage> =
                this.constructorRef ?: SendProductLinkMessage::class.java.getDeclaredConstructor(
                    EventType::class.java,
                    String::class.java,
                    String::class.java,
                    ProductLinkMessage::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Missing required keys still throw before reflection runs; the marker argument is
            // passed as null.
            return localConstructor.newInstance(
                type,
                roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
                requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
                message ?: throw Util.missingProperty("message", "message", reader),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SendProductLinkMessage?) {
        if (value == null) {
            // This adapter always rejects null; writing a nullable value needs the nullSafe
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Defaulted values are written as well, so the output always carries all four keys.
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("roomId")
        stringAdapter.toJson(writer, value.roomId)
        writer.name("requestId")
        stringAdapter.toJson(writer, value.requestId)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SendProductLinkMessage)"
}
