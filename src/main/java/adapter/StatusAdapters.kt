package adapter

import app.chat.ChatMessageType
import app.chat.MessageContentType
import app.provider.Provider
import app.status.StatusProvider
import com.calvidor.global.api.model.websocket.event.receive.message.ChatMessage
import com.calvidor.global.api.model.websocket.event.receive.message.ImageMessage
import com.calvidor.global.api.model.websocket.event.receive.message.OrderLinkMessage
import com.calvidor.global.api.model.websocket.event.receive.message.ProductLinkMessage
import com.calvidor.global.api.model.websocket.event.receive.ReceiveAckNotify
import com.calvidor.global.api.model.websocket.event.receive.ReceiveAuthorizationFail
import com.calvidor.global.api.model.websocket.event.receive.ReceiveAuthorizationSuccess
import com.calvidor.global.api.model.websocket.event.receive.ReceiveMessageFail
import com.calvidor.global.api.model.websocket.event.receive.ReceiveMessageUpdate
import com.calvidor.global.api.model.websocket.event.receive.ReceiveRoomUpdate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The adapters the socket's event parser is built with: primaryAdapter reads a frame as a
 * StatusProvider by its "type" key, secondaryAdapter parses the payload classes themselves.
 */
object StatusAdapters {

    /** Payload class of each event type the socket receives. */
    private val payloadTypes: Map<ChatMessageType, Class<out StatusProvider>> = mapOf(
        ChatMessageType.AUTH_COMPLETE to ReceiveAuthorizationSuccess::class.java,
        ChatMessageType.AUTH_FAIL to ReceiveAuthorizationFail::class.java,
        ChatMessageType.MESSAGE_PUSH to ReceiveMessageUpdate::class.java,
        ChatMessageType.ROOM_UPDATE to ReceiveRoomUpdate::class.java,
        ChatMessageType.SEND_MESSAGE_FAIL to ReceiveMessageFail::class.java,
        ChatMessageType.ACK_NOTIFY to ReceiveAckNotify::class.java,
    )

    /**
     * An unknown or missing type gives StatusProvider.DEFAULT.
     */
    @JvmField
    val primaryAdapter: JsonAdapter.Factory = JsonAdapter.Factory { type, annotations, moshi ->
        if (annotations.isNotEmpty() || Types.getRawType(type) != StatusProvider::class.java) null
        else StatusProviderAdapter(moshi)
    }

    /** Payload class of each message content type (the "message" of a push or a room's last message). */
    private val messageTypes: Map<MessageContentType, Class<out Provider>> = mapOf(
        MessageContentType.CHAT to ChatMessage::class.java,
        MessageContentType.IMAGE to ImageMessage::class.java,
        MessageContentType.GLOBAL_PRODUCT_LINK to ProductLinkMessage::class.java,
        MessageContentType.GLOBAL_ORDER_LINK to OrderLinkMessage::class.java,
    )

    /**
     * Reads a message payload (Provider) by its "type" key (an unknown type reads as null);
     * other payload classes are parsed as themselves.
     */
    @JvmField
    val secondaryAdapter: JsonAdapter.Factory = JsonAdapter.Factory { type, annotations, moshi ->
        if (annotations.isEmpty() && Types.getRawType(type) == Provider::class.java) ProviderAdapter(moshi)
        else KotlinJsonAdapterFactory().create(type, annotations, moshi)
    }

    private class ProviderAdapter(private val moshi: Moshi) : JsonAdapter<Provider>() {
        override fun fromJson(reader: JsonReader): Provider? {
            val payloadType = MessageContentType.values().firstOrNull { it.name == typeOf(reader) }?.let { messageTypes[it] }
            if (payloadType == null) {
                reader.skipValue()
                return null
            }
            return moshi.adapter(payloadType).fromJson(reader)
        }

        override fun toJson(writer: JsonWriter, value: Provider?) = writeAsOwnClass(moshi, writer, value)
    }

    /** Writes the value with the adapter of its own class (null as a JSON null). */
    private fun <T : Any> writeAsOwnClass(moshi: Moshi, writer: JsonWriter, value: T?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        @Suppress("UNCHECKED_CAST")
        (moshi.adapter(value.javaClass) as JsonAdapter<T>).toJson(writer, value)
    }

    /** The object's string "type" key, read ahead without consuming it. */
    private fun typeOf(reader: JsonReader): String? {
        if (reader.peek() != JsonReader.Token.BEGIN_OBJECT) return null
        return peekType(reader)
    }

    /** The string "type" key of the object the reader is at, read ahead without consuming it. */
    private fun peekType(reader: JsonReader): String? {
        val peek = reader.peekJson()
        var typeName: String? = null
        peek.beginObject()
        while (peek.hasNext()) {
            if (peek.nextName() == "type" && peek.peek() == JsonReader.Token.STRING) {
                typeName = peek.nextString()
            } else {
                peek.skipValue()
            }
        }
        peek.close()
        return typeName
    }

    private class StatusProviderAdapter(private val moshi: Moshi) : JsonAdapter<StatusProvider>() {
        override fun fromJson(reader: JsonReader): StatusProvider? {
            val typeName = peekType(reader)
            val payloadType = ChatMessageType.values().firstOrNull { it.name == typeName }
                ?.let { payloadTypes[it] }
            if (payloadType == null) {
                reader.skipValue()
                return StatusProvider.DEFAULT
            }
            return moshi.adapter(payloadType).fromJson(reader)
        }

        override fun toJson(writer: JsonWriter, value: StatusProvider?) = writeAsOwnClass(moshi, writer, value)
    }
}
