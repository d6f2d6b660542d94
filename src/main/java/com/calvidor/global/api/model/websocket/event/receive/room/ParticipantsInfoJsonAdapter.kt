/*
 * Reads and writes ParticipantsInfo as a two-key JSON object through Moshi's streaming API.
 * fromJson decodes each known key into a local with a type-specific adapter and builds the object
 * at the end. toJson writes both keys in order.
 */
package com.calvidor.global.api.model.websocket.event.receive.room

import app.chat.GlobalAccountType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
public class ParticipantsInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParticipantsInfo>() {
    /**
     * Index 0 is userType and 1 is userId, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userType", "userId")

    private val userTypeAdapter: JsonAdapter<GlobalAccountType?> =
            moshi.adapter<GlobalAccountType?>(GlobalAccountType::class.java, emptySet(), "userType")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "userId")

    public override fun fromJson(reader: JsonReader): ParticipantsInfo {
        var userType: GlobalAccountType? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys other than the two listed are skipped, so {"userId":"u1","x":1} gives userType
            // null and userId "u1".
            when (reader.selectName(options)) {
                0 -> userType = userTypeAdapter.fromJson(reader)
                1 -> userId = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ParticipantsInfo(
            userType = userType,
            userId = userId
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ParticipantsInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userType")
        userTypeAdapter.toJson(writer, value_.userType)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    /**
     * Capacity 43 presizes for the 38-character result.
     */
    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ParticipantsInfo").append(')') }
}
