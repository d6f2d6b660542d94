/*
 * Reads and writes SendOrderLinkMessage as a JSON object with the keys type, roomId, requestId and
 * message. The per-type adapters come from Moshi once, at construction. fromJson accepts the keys
 * in any order and skips keys it does not know. If type was seen, it calls the primary
 * constructor. Otherwise it calls, by reflection, the Kotlin default-argument constructor cached
 * in constructorRef, so type falls back to its declared default. toJson always emits the four keys
 * in one fixed order.
 */
package com.calvidor.global.api.model.websocket.event.send

import com.calvidor.global.api.model.websocket.event.send.message.OrderLinkMessage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.chat.ChatMessageType as EventType
import java.lang.reflect.Constructor

class SendOrderLinkMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendOrderLinkMessage>() {

    /**
     * selectName returns the index of the matching name here, which is why the when branches below
     * are numbered 0 to 3 in this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "roomId", "requestId",
            "message")

    private val typeAdapter: JsonAdapter<EventType> = moshi.adapter(EventType::class.java, emptySet(), "type")

    /**
     * roomId and requestId share this String adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "roomId")

    private val messageAdapter: JsonAdapter<OrderLinkMessage> = moshi.adapter(OrderLinkMessage::class.java, emptySet(), "message")

    /**
     * Filled in lazily by the first payload without type. Being volatile, it is visible across
     * threads, and concurrent first calls only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SendOrderLinkMessage>? = null

    override fun fromJson(reader: JsonReader): SendOrderLinkMessage {
        reader.beginObject()
        var type: EventType? = null
        var roomId: String? = null

        var requestId: String? = null
        var message: OrderLinkMessage? = null
        // Bit 0 cleared once "type" was read; otherwise the default constructor fills it in
        var i = -1
        while (reader.hasNext())
        // For a duplicate key the last value wins. An explicit null throws unexpectedNull
        // immediately, while a missing required key throws missingProperty after the object is
        // closed.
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
                // An unmatched name is still pending after selectName, so it is skipped along with
                // its value.
                reader.skipName()
                reader.skipValue()
            }

        }
        reader.endObject()
        // i becomes -2 only when branch 0 ran, which also guarantees type is non-null, so the cast
        // holds.
        if (i == -2) {
            return SendOrderLinkMessage(
                type = type as EventType,
                roomId = roomId ?: throw Util.missingProperty("roomId", "roomId", reader),
                requestId = requestId ?: throw Util.missingProperty("requestId", "requestId", reader
                ),
                message = message ?: throw Util.missingProperty("message", "message", reader
                )

            )
        } else {
            // The reflected signature is the four field types followed by the int default mask and
            // the default-constructor marker, which is passed as null.
            val localConstructor: Constructor<SendOrderLinkMessage> = this.constructorRef
                ?: SendOrderLinkMessage::class.java.getDeclaredConstructor(EventType::class.java,
                        String::class.java, String::class.java, OrderLinkMessage::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The constructor is cached so later payloads missing type skip the reflective
                    // lookup.
                    this.constructorRef = it }
            // i is still -1 here, so bit 0 tells the constructor to substitute SEND_MESSAGE for
            // the null type. For example, a payload with only roomId, requestId and message
            // produces type SEND_MESSAGE.
            return localConstructor.newInstance(type, roomId ?: throw Util.missingProperty("roomId",
                "roomId", reader), requestId ?: throw Util.missingProperty("requestId", "requestId",
                reader), message ?: throw Util.missingProperty("message", "message", reader),
                i, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SendOrderLinkMessage?) {
        // Null input throws instead of producing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // type is written unconditionally, so a default SEND_MESSAGE still appears in the output.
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

    override fun toString(): String = "GeneratedJsonAdapter(SendOrderLinkMessage)"
}
