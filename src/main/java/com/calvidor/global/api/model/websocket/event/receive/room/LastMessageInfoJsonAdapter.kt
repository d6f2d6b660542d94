/*
 * Reads and writes LastMessageInfo as a JSON object through Moshi's streaming API. fromJson
 * collects each known key into a local, decoding it with the adapter for that field's type, and
 * builds the object once the JSON object closes. toJson writes all eight keys back in a fixed
 * order. Every adapter is taken from the Moshi instance given at construction.
 */
package com.calvidor.global.api.model.websocket.event.receive.room

import app.chat.GlobalAccountType
import app.provider.Provider
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
public class LastMessageInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LastMessageInfo>() {
    /**
     * Option indexes 0 to 7 must line up with the when branches in fromJson; reordering this list
     * alone would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "userType",
            "userId", "roomId", "requestId", "createdAt", "updatedAt", "message")

    /**
     * The last argument only names the field in Moshi's error messages, so this one adapter serves
     * every String field.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "messageId")

    private val userTypeAdapter: JsonAdapter<GlobalAccountType?> =
            moshi.adapter<GlobalAccountType?>(GlobalAccountType::class.java, emptySet(), "userType")

    private val messageAdapter: JsonAdapter<Provider?> =
            moshi.adapter<Provider?>(Provider::class.java, emptySet(), "message")

    public override fun fromJson(reader: JsonReader): LastMessageInfo {
        var messageId: String? = null
        var userType: GlobalAccountType? = null
        var userId: String? = null
        var roomId: String? = null
        var requestId: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var message: Provider? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index, or -1 for an unlisted key without consuming
            // it, which is why the -1 branch skips the name first; a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> messageId = stringAdapter.fromJson(reader)
                1 -> userType = userTypeAdapter.fromJson(reader)
                2 -> userId = stringAdapter.fromJson(reader)
                3 -> roomId = stringAdapter.fromJson(reader)
                4 -> requestId = stringAdapter.fromJson(reader)
                5 -> createdAt = stringAdapter.fromJson(reader)
                6 -> updatedAt = stringAdapter.fromJson(reader)
                7 -> message = messageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen leave their local null, so {"id":"m1"} yields a LastMessageInfo with
        // only messageId set.
        return LastMessageInfo(
            messageId = messageId,
            userType = userType,
            userId = userId,
            roomId = roomId,
            requestId = requestId,
            createdAt = createdAt,
            updatedAt = updatedAt,
            message = message
        )
    }

    /**
     * Null fields are handed to the field adapters as null; whether their keys then appear depends
     * on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: LastMessageInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.messageId)
        writer.name("userType")
        userTypeAdapter.toJson(writer, value_.userType)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("roomId")
        stringAdapter.toJson(writer, value_.roomId)
        writer.name("requestId")
        stringAdapter.toJson(writer, value_.requestId)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    /**
     * The capacity only presizes the builder; "GeneratedJsonAdapter(LastMessageInfo)" is 37
     * characters, so it fits in 42.
     */
    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("LastMessageInfo").append(')') }
}
