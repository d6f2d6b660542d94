/*
 * Converts the per-field part of a sign-up error, an object with optional "email", "password" and
 * "name" strings, to and from JoinWithEmailResponse.Fail.Fields. A single String adapter from
 * Moshi serves all three keys because they share a type. Reading fills three locals and then
 * builds Fields, and writing emits the three names in the same order.
 */
package com.calvidor.global.api.model.reponse.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class JoinWithEmailResponse_Fail_FieldsJsonAdapter(moshi: Moshi) :
    JsonAdapter<JoinWithEmailResponse.Fail.Fields>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "name")

    /**
     * The "email" label is only the name passed with the lookup; the same adapter also reads and
     * writes password and name.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): JoinWithEmailResponse.Fail.Fields {
        reader.beginObject()
        var email: String? = null
        var password: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            // The index follows the options list: 0 is email, 1 is password and 2 is name, while
            // -1 is any other key.
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader)
                1 -> password = stringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys stay null, so {"name":"x"} gives Fields(null, null, "x").
        return JoinWithEmailResponse.Fail.Fields(email, password, name)
    }

    override fun toJson(writer: JsonWriter, value_: JoinWithEmailResponse.Fail.Fields?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(JoinWithEmailResponse.Fail.Fields)"
    }
}
