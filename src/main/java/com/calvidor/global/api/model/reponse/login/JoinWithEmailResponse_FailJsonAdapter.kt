/*
 * Converts the error body of a sign-up, an object with a nested "fields" object and a "message"
 * string, to and from JoinWithEmailResponse.Fail. The nested object goes through the Fields
 * adapter Moshi provides, and the message goes through Moshi's String adapter. Unknown members are
 * skipped, so only these two keys reach the result.
 */
package com.calvidor.global.api.model.reponse.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class JoinWithEmailResponse_FailJsonAdapter(moshi: Moshi) : JsonAdapter<JoinWithEmailResponse.Fail>() {
    /**
     * The order fixes the indices: 0 is "fields" and 1 is "message".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fields", "message")

    private val fieldsAdapter: JsonAdapter<JoinWithEmailResponse.Fail.Fields?> =
        moshi.adapter(JoinWithEmailResponse.Fail.Fields::class.java, emptySet(), "fields")

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): JoinWithEmailResponse.Fail {
        reader.beginObject()
        var fields: JoinWithEmailResponse.Fail.Fields? = null
        var message: String? = null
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
        // Missing keys leave their locals null, so {"message":"x"} becomes Fail(null, "x").
        return JoinWithEmailResponse.Fail(fields, message)
    }

    override fun toJson(writer: JsonWriter, value_: JoinWithEmailResponse.Fail?) {
        // Only the top-level value is rejected here; null members are still passed on to their
        // adapters.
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(JoinWithEmailResponse.Fail)"
    }
}
