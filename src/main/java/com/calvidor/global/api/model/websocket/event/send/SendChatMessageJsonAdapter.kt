/*
 * Converts SendChatMessage to and from a JSON object with type, roomId, requestId and a nested
 * message key. fromJson reads known keys into locals, hands message to the ChatMessage adapter
 * from Moshi and skips anything else. Only type has a default, so a one-bit mask chooses between
 * the primary constructor and a cached reflective default-argument constructor. toJson writes all
 * four keys in a fixed order.
 */
package com.calvidor.global.api.model.websocket.event.send

import app.chat.ChatMessageType
import com.calvidor.global.api.model.websocket.event.send.message.ChatMessage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendChatMessageJsonAdapter(moshi: Moshi) : JsonAdapter<SendChatMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "roomId", "requestId", "message")

    private val typeAdapter: JsonAdapter<ChatMessageType> = moshi.adapter<ChatMessageType>(ChatMessageType::class.java, emptySet(), "type")

    /**
     * Obtained once and shared by roomId and requestId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "roomId")

    /**
     * The nested object is handed whole to whatever adapter Moshi supplies for ChatMessage.
     */
    private val messageAdapter: JsonAdapter<ChatMessage> = moshi.adapter<ChatMessage>(ChatMessage::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<SendChatMessage>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SendChatMessage)"

    override fun fromJson(reader: JsonReader): SendChatMessage {
        var type: ChatMessageType? = null
        var roomId: String? = null
        var requestId: String? = null
        var message: ChatMessage? = null
        // -1 has every bit set; reading type clears bit 0 and gives -2, the value that the final
        // check compares against.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys, nested objects included, are skipped entirely, so extra fields
                    // in the payload do not make parsing fail.
                    reader.skipValue()
                }
                0 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> roomId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roomId", "roomId", reader)
                2 -> requestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestId", "requestId", reader)
                // As with the other fields, an explicit null message throws at once, while an
                // absent one is only reported after the object ends.
                3 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
            }
        }
        reader.endObject()
        // 기본값이 있는 필드를 모두 읽었으면 주 생성자, 아니면 기본값 생성자를 사용
        return if (mask0 == -2) {
            SendChatMessage(
                type = type as ChatMessageType,
                roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
                requestId = requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader)
            )
        } else {
            // Example: a payload without type leaves mask0 at -1, so SEND_MESSAGE is filled in;
            // roomId, requestId and message still throw missingProperty when absent.
            val localConstructor: Constructor<SendChatMessage> = this.constructorRef ?: SendChatMessage::class.java.getDeclaredConstructor(ChatMessageType::class.java, String::class.java, String::class.java, ChatMessage::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            localConstructor.newInstance(
                type,
                roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
                requestId ?: throw Util.missingProperty("requestId", "requestId", reader),
                message ?: throw Util.missingProperty("message", "message", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SendChatMessage?) {
        // Writing null needs the nullSafe() wrapper; this adapter refuses it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
}
