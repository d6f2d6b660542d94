/*
 * Converts SendImageMessage to and from a JSON object with the keys type, roomId, requestId and
 * message. Each value goes through an adapter that is taken from the Moshi instance once, when the
 * adapter is built. fromJson collects the fields into locals in any order. It then builds the
 * object through the primary constructor, or, when type was absent, through Kotlin's synthetic
 * default-argument constructor, which it finds by reflection and caches in constructorRef. toJson
 * writes all four keys in a fixed order.
 */
package com.calvidor.global.api.model.websocket.event.send

import com.calvidor.global.api.model.websocket.event.send.message.ImageMessage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.chat.ChatMessageType as EventType
import java.lang.reflect.Constructor

class SendImageMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendImageMessage>() {

    /**
     * Each name's position here is the index that selectName returns, so this order must match the
     * when branches 0 to 3 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "roomId", "requestId",
            "message")

    private val typeAdapter: JsonAdapter<EventType> = moshi.adapter(EventType::class.java, emptySet(), "type")

    /**
     * This one String adapter serves both roomId and requestId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "roomId")

    private val messageAdapter: JsonAdapter<ImageMessage> = moshi.adapter(ImageMessage::class.java, emptySet(), "message")

    /**
     * Looked up only when a payload lacks type. It is volatile so other threads see the cached
     * value, and a race only repeats an equivalent lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SendImageMessage>? = null

    override fun fromJson(reader: JsonReader): SendImageMessage {
        reader.beginObject()
        var type: EventType? = null
        var roomId: String? = null

        var requestId: String? = null
        var message: ImageMessage? = null
        // Bit 0 cleared once "type" was read; otherwise the default constructor fills it in
        var i = -1
        while (reader.hasNext())
        // A repeated key overwrites the earlier value. A key present with a JSON null throws at
        // once, while an absent required key is reported only after endObject.
        when (reader.selectName(options)) {
            0 -> {
                type = typeAdapter.fromJson(reader)
                if (type == null) throw Util.unexpectedNull("type", "type", reader)
                i = i and 1.inv()
            }
            1 -> {
                roomId = stringAdapter.fromJson(reader)
                if (roomId == null) throw Util.unexpectedNull("roomId", "roomId", reader)
            }

            2 -> {
                requestId = stringAdapter.fromJson(reader)
                if (requestId == null) throw Util.unexpectedNull("requestId", "requestId", reader
                )
            }

            3 -> {
                message = messageAdapter.fromJson(reader)
                if (message == null) throw Util.unexpectedNull("message", "message", reader)
            }

            -1 -> {
                // selectName does not consume an unmatched name, so the name and its value are
                // both skipped and unknown keys are ignored.
                reader.skipName()
                reader.skipValue()
            }

        }
        reader.endObject()
        // -2 means bit 0 was cleared, so type was read. The cast below cannot fail because branch
        // 0 throws on null.
        if (i == -2) {
            return SendImageMessage(
                type = type as EventType,
                roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
                requestId = requestId ?: throw Util.missingProperty("requestId", "requestId", reader
                ),
                message = message ?: throw Util.missingProperty("message", "message", reader
                )

            )
        } else {
            // The synthetic constructor takes the four fields, the int mask and a marker passed as
            // null. With mask -1, bit 0 makes it use SEND_MESSAGE, so
            // {"roomId":"r","requestId":"q","message":{...}} yields type SEND_MESSAGE.
            val localConstructor: Constructor<SendImageMessage> = this.constructorRef
                ?: SendImageMessage::class.java.getDeclaredConstructor(EventType::class.java,
                        String::class.java, String::class.java, ImageMessage::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(type, roomId ?: throw Util.missingProperty("roomId",
                "roomId", reader), requestId ?: throw Util.missingProperty("requestId", "requestId",
                reader), message ?: throw Util.missingProperty("message", "message", reader),
                i, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SendImageMessage?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // type is always written, even when it holds the default.
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("roomId")
        stringAdapter.toJson(writer, value_.roomId)
        writer.name("requestId")
        stringAdapter.toJson(writer, value_.requestId)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SendImageMessage)"
}
