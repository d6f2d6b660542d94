/*
 * Converts JSON objects with the keys "type" and "room" to ReceiveRoomUpdate values and back,
 * passing each value to a nested adapter obtained from the Moshi instance at construction. While
 * reading, a bit mask tracks whether "type" appeared. If it did, the primary constructor is
 * called. If it did not, the Kotlin defaults constructor is looked up by reflection and cached, so
 * the class can supply its declared default. Writing emits both names in a fixed order.
 */
package com.calvidor.global.api.model.websocket.event.receive

import app.chat.ChatMessageType as EventType
import com.calvidor.global.api.model.websocket.event.receive.room.RoomInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReceiveRoomUpdateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReceiveRoomUpdate>() {

    /**
     * The key order fixes the indices that selectName returns: 0 for "type", 1 for "room", and -1
     * for any other key. The when branches below must match this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "room")
    private val eventTypeAdapter: JsonAdapter<EventType> =
        moshi.adapter(EventType::class.java, emptySet(), "type")
    private val roomInfoAdapter: JsonAdapter<RoomInfo?> =
        moshi.adapter(RoomInfo::class.java, emptySet(), "room")

    /**
     * Filled on first need. Volatile makes a stored value visible to other threads, and concurrent
     * first calls only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReceiveRoomUpdate>? = null

    override fun fromJson(reader: JsonReader): ReceiveRoomUpdate {
        reader.beginObject()
        var eventType: EventType? = null
        var room: RoomInfo? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    eventType = eventTypeAdapter.fromJson(reader)
                    // An explicit JSON null for "type" is rejected with an error naming the
                    // property and the reader path, whereas a missing key falls back to the class
                    // default.
                    if (eventType == null) {
                        throw Util.unexpectedNull(
                            "type", "type", reader
                        )
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    room = roomInfoAdapter.fromJson(reader)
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
            return ReceiveRoomUpdate(
                type = eventType as EventType,
                room = room
            )
        } else {
            // Example: {"room":{}} leaves mask0 at -1. Bit 0 set tells the defaults constructor to
            // use the declared default for type, and the trailing null fills its marker parameter.
            val localConstructor: Constructor<ReceiveRoomUpdate> =
                this.constructorRef ?: ReceiveRoomUpdate::class.java.getDeclaredConstructor(
                    EventType::class.java,
                    RoomInfo::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                eventType,
                room,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReceiveRoomUpdate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        eventTypeAdapter.toJson(writer, value_.type)
        writer.name("room")
        roomInfoAdapter.toJson(writer, value_.room)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReceiveRoomUpdate)"
    }
}
