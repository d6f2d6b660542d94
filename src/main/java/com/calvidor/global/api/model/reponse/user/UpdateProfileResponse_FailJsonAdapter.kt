/*
 * Reads and writes the fail part of a profile-update reply. fromJson walks the object once,
 * decoding fields with the Fields adapter Moshi supplies and message with its String adapter. It
 * returns a Fail even for an empty object, in which case both properties are null.
 */
package com.calvidor.global.api.model.reponse.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateProfileResponse_FailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateProfileResponse.Fail>() {
    /**
     * fields maps to 0 and message maps to 1, and these are the values the when in fromJson tests.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fields", "message")

    private val fieldsAdapter: JsonAdapter<UpdateProfileResponse.Fail.Fields> =
            moshi.adapter(UpdateProfileResponse.Fail.Fields::class.java, emptySet(), "fields")

    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("UpdateProfileResponse.Fail").append(')') }

    public override
            fun fromJson(reader: JsonReader): UpdateProfileResponse.Fail {
        var fields: UpdateProfileResponse.Fail.Fields? = null
        var message: String? = null

        reader.beginObject()
        // Example: {"fields":{"name":"Too long"},"message":"Invalid input"} gives a Fail whose
        // fields.name is "Too long" and whose message is "Invalid input". A second "message" key
        // later in the object would replace the first.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fields = fieldsAdapter.fromJson(reader)

                1 -> message = messageAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateProfileResponse.Fail(
                fields = fields,
                message = message
        )
    }

    public override
            fun toJson(writer: JsonWriter, value_: UpdateProfileResponse.Fail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fields")
        fieldsAdapter.toJson(writer, value_.fields)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
