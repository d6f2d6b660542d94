/*
 * Reads and writes ReceiveAckNotify as a JSON object with type, messageId and roomId keys. toJson
 * needs a non-null value and writes all three keys in that order. fromJson collects fields in any
 * order, skips unknown keys and rejects a null type. It records in mask0 whether type appeared,
 * which picks between the plain constructor and Kotlin's defaults constructor, so a missing type
 * falls back to ACK_NOTIFY.
 */
package com.calvidor.global.api.model.websocket.event.receive

import app.chat.ChatMessageType as EventType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [ReceiveAckNotify].
 */
class ReceiveAckNotifyJsonAdapter(moshi: Moshi) : JsonAdapter<ReceiveAckNotify>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "messageId", "roomId")

    private val typeAdapter: JsonAdapter<EventType> = moshi.adapter(EventType::class.java, emptySet(), "type")

    /**
     * Used for both messageId and roomId, since both are nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "messageId")

    // Cached defaults constructor, looked up on first use
    @Volatile
    private var constructorRef: Constructor<ReceiveAckNotify>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ReceiveAckNotify)"

    override fun toJson(writer: JsonWriter, value: ReceiveAckNotify?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type"); typeAdapter.toJson(writer, value.type)
        writer.name("messageId"); stringAdapter.toJson(writer, value.messageId)
        writer.name("roomId"); stringAdapter.toJson(writer, value.roomId)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ReceiveAckNotify {
        reader.beginObject()
        var type: EventType? = null
        var messageId: String? = null
        var roomId: String? = null
        // All bits start set; bit 0 stays set only while no type key has been read.
        var mask0 = -1
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> {
                type = typeAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffe.toInt()
                if (type == null) throw Util.unexpectedNull("type", "type", reader)
            }
            1 -> messageId = stringAdapter.fromJson(reader)
            2 -> roomId = stringAdapter.fromJson(reader)
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // With type read, -1 and 0xfffffffe gives 0xfffffffe, so the plain constructor runs and
        // the cast holds because a null type already threw; with no type key, mask0 stays -1 and
        // the reflective branch runs.
        return if (mask0 == 0xfffffffe.toInt()) {
            ReceiveAckNotify(type as EventType, messageId, roomId)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ReceiveAckNotify> = this.constructorRef
                ?: ReceiveAckNotify::class.java.getDeclaredConstructor(EventType::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and the set bit 0 tells the
            // constructor to use ACK_NOTIFY in place of the null type.
            localConstructor.newInstance(type, messageId, roomId, mask0, null)
        }
    }
}
