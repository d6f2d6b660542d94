/*
 * Moshi adapter for the Success payload of the unread-message answer: it reads and writes a JSON
 * object whose only known key is "unread", a nullable boolean, and ignores every other key.
 */
package com.calvidor.global.api.model.reponse.message.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MessageCountResponse_SuccessJsonAdapter(moshi: Moshi) :
    JsonAdapter<MessageCountResponse.Success>() {
    override fun toString(): String {
        return "GeneratedJsonAdapter(MessageCountResponse.Success)"
    }

    /**
     * The index of each name here is what selectName returns, so 0 in fromJson means "unread".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unread")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "unread")

    override fun fromJson(reader: JsonReader): MessageCountResponse.Success {
        var unread: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and a missing key both leave unread null; if the key repeats, the
                // last value wins.
                0 -> unread = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader in step, so an unknown
                    // key is passed over rather than breaking the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MessageCountResponse.Success(
            unread = unread
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessageCountResponse.Success?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unread")
        // The key is always named here; whether a null value then appears as "unread": null
        // depends on the writer's serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value_.unread)
        writer.endObject()
    }
}
