package adapter

import app.chat.ChatMessageType
import app.status.StatusProvider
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

    @JvmField
    val secondaryAdapter: JsonAdapter.Factory = KotlinJsonAdapterFactory()

    private class StatusProviderAdapter(private val moshi: Moshi) : JsonAdapter<StatusProvider>() {
        override fun fromJson(reader: JsonReader): StatusProvider? {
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
            val payloadType = ChatMessageType.values().firstOrNull { it.name == typeName }
                ?.let { payloadTypes[it] }
            if (payloadType == null) {
                reader.skipValue()
                return StatusProvider.DEFAULT
            }
            return moshi.adapter(payloadType).fromJson(reader)
        }

        override fun toJson(writer: JsonWriter, value: StatusProvider?) {
            if (value == null) {
                writer.nullValue()
                return
            }
            @Suppress("UNCHECKED_CAST")
            (moshi.adapter(value.javaClass) as JsonAdapter<StatusProvider>).toJson(writer, value)
        }
    }
}
