/*
 * Reads and writes ReceiveAuthorizationSuccess as a JSON object holding only a type key. toJson
 * needs a non-null value and always writes type. fromJson ignores any other key and throws if type
 * reads as null. When type is absent, mask0 routes construction through Kotlin's defaults
 * constructor so the result carries AUTH_COMPLETE.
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
 * JsonAdapter for [ReceiveAuthorizationSuccess].
 */
class ReceiveAuthorizationSuccessJsonAdapter(moshi: Moshi) : JsonAdapter<ReceiveAuthorizationSuccess>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val typeAdapter: JsonAdapter<EventType> = moshi.adapter(EventType::class.java, emptySet(), "type")

    // Cached defaults constructor, looked up on first use
    @Volatile
    private var constructorRef: Constructor<ReceiveAuthorizationSuccess>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ReceiveAuthorizationSuccess)"

    override fun toJson(writer: JsonWriter, value: ReceiveAuthorizationSuccess?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type"); typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ReceiveAuthorizationSuccess {
        reader.beginObject()
        var type: EventType? = null
        // Stays -1 unless a type key is read, which clears bit 0.
        var mask0 = -1
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> {
                type = typeAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffe.toInt()
                if (type == null) throw Util.unexpectedNull("type", "type", reader)
            }
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // An empty object {} leaves mask0 at -1 and so takes the reflective branch instead of this
        // one.
        return if (mask0 == 0xfffffffe.toInt()) {
            ReceiveAuthorizationSuccess(type as EventType)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ReceiveAuthorizationSuccess> = this.constructorRef
                ?: ReceiveAuthorizationSuccess::class.java.getDeclaredConstructor(EventType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Marker argument is null; the set bit 0 in mask0 makes type default to AUTH_COMPLETE.
            localConstructor.newInstance(type, mask0, null)
        }
    }
}
