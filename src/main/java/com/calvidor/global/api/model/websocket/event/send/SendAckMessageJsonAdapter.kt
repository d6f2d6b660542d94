/*
 * Reads and writes SendAckMessage as a JSON object with type, roomId and messageId keys. fromJson
 * collects each known key into a local and uses a bit mask to record whether the defaulted type
 * was seen. It then builds the object through the primary constructor or through a cached
 * reflective default-argument constructor. toJson always writes all three keys in a fixed order.
 */
package com.calvidor.global.api.model.websocket.event.send

import app.chat.ChatMessageType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendAckMessageJsonAdapter(moshi: Moshi) : JsonAdapter<SendAckMessage>() {
    /**
     * The name order must match the when branches in fromJson, since selectName returns the index
     * of the matched name, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "roomId", "messageId")

    private val typeAdapter: JsonAdapter<ChatMessageType> = moshi.adapter<ChatMessageType>(ChatMessageType::class.java, emptySet(), "type")

    /**
     * One string adapter serves both roomId and messageId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "roomId")

    /**
     * Looked up on the first read that lacks type and reused after that; if two threads race, the
     * later write replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<SendAckMessage>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SendAckMessage)"

    override fun fromJson(reader: JsonReader): SendAckMessage {
        var type: ChatMessageType? = null
        var roomId: String? = null
        var messageId: String? = null
        // All bits set means every defaulted parameter still needs its default; reading type
        // clears bit 0, which turns -1 into -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected rather than falling back to the default; a
                    // repeated key just overwrites the earlier value.
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> roomId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId", "roomId", reader)
                2 -> messageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId", "messageId", reader)
            }
        }
        reader.endObject()
        // 기본값이 있는 필드를 모두 읽었으면 주 생성자, 아니면 기본값 생성자를 사용
        return if (mask0 == -2) {
            SendAckMessage(
                type = type as ChatMessageType,
                roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
                messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader)
            )
        } else {
            // Example: {"roomId":"r","messageId":"m"} leaves mask0 at -1, so bit 0 is set and the
            // constructor substitutes ACK_MESSAGE for the null type; the trailing null fills the
            // marker parameter.
            val localConstructor: Constructor<SendAckMessage> = this.constructorRef ?: SendAckMessage::class.java.getDeclaredConstructor(ChatMessageType::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            localConstructor.newInstance(
                type,
                roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
                messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SendAckMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("roomId")
        stringAdapter.toJson(writer, value.roomId)
        writer.name("messageId")
        stringAdapter.toJson(writer, value.messageId)
        writer.endObject()
    }
}
