/*
 * Reads and writes ReceiveAuthorizationFail as a JSON object with type and failReason keys. toJson
 * needs a non-null value and writes both keys even when failReason is null. fromJson accepts keys
 * in any order, ignores unknown ones and throws if type reads as null. mask0 tracks whether type
 * was present, so a missing type is filled with AUTH_FAIL through Kotlin's defaults constructor.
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
 * JsonAdapter for [ReceiveAuthorizationFail].
 */
class ReceiveAuthorizationFailJsonAdapter(moshi: Moshi) : JsonAdapter<ReceiveAuthorizationFail>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "failReason")

    private val typeAdapter: JsonAdapter<EventType> = moshi.adapter(EventType::class.java, emptySet(), "type")

    /**
     * Lookup name failReason is passed so Moshi can name this property in its error messages.
     */
    private val failReasonAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "failReason")

    // Cached defaults constructor, looked up on first use
    @Volatile
    private var constructorRef: Constructor<ReceiveAuthorizationFail>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ReceiveAuthorizationFail)"

    override fun toJson(writer: JsonWriter, value: ReceiveAuthorizationFail?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type"); typeAdapter.toJson(writer, value.type)
        writer.name("failReason"); failReasonAdapter.toJson(writer, value.failReason)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ReceiveAuthorizationFail {
        reader.beginObject()
        var type: EventType? = null
        var failReason: String? = null
        // Bit 0 set means type was not seen and should take its default.
        var mask0 = -1
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> {
                type = typeAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffe.toInt()
                if (type == null) throw Util.unexpectedNull("type", "type", reader)
            }
            1 -> failReason = failReasonAdapter.fromJson(reader)
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // For {"type":"AUTH_FAIL","failReason":"x"} mask0 becomes 0xfffffffe and the plain
        // constructor runs; for {"failReason":"x"} it stays -1 and the reflective path is taken.
        return if (mask0 == 0xfffffffe.toInt()) {
            ReceiveAuthorizationFail(type as EventType, failReason)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ReceiveAuthorizationFail> = this.constructorRef
                ?: ReceiveAuthorizationFail::class.java.getDeclaredConstructor(EventType::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passes the collected values, the mask and a null marker; bit 0 makes the constructor
            // substitute AUTH_FAIL for the null type.
            localConstructor.newInstance(type, failReason, mask0, null)
        }
    }
}
