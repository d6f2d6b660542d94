/*
 * Reads and writes the fail part of a password-change reply, a JSON object with a fields value and
 * a message value. The fields value goes to the Fields adapter that Moshi supplies, and the
 * message value goes to Moshi's String adapter. fromJson rebuilds a Fail from whichever of the two
 * keys appear, and toJson always emits both names in a fixed order.
 */
package com.calvidor.global.api.model.reponse.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdatePasswordResponse_FailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatePasswordResponse.Fail>() {
    /**
     * Index 0 is fields and index 1 is message; these are the numbers the when in fromJson
     * matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fields", "message")

    private val fieldsAdapter: JsonAdapter<UpdatePasswordResponse.Fail.Fields> =
            moshi.adapter(UpdatePasswordResponse.Fail.Fields::class.java, emptySet(), "fields")

    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("UpdatePasswordResponse.Fail").append(')') }

    public override
            fun fromJson(reader: JsonReader): UpdatePasswordResponse.Fail {
        var fields: UpdatePasswordResponse.Fail.Fields? = null
        var message: String? = null

        reader.beginObject()
        // Example: {"message":"Wrong password","fields":{"current":"Invalid"}} first matches 1 and
        // stores the message, then matches 0 and decodes the nested object, which gives a Fail
        // with both properties set.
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
        return UpdatePasswordResponse.Fail(
                fields = fields,
                message = message
        )
    }

    public override
            fun toJson(writer: JsonWriter, value_: UpdatePasswordResponse.Fail?) {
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
