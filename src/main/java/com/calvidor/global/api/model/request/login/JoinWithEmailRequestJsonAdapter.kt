/*
 * Converts JoinWithEmailRequest to and from a flat JSON object with four string keys. fromJson
 * collects each field into a nullable local while the keys arrive in any order. It builds the
 * request only after the object closes, so every key must appear with a non-null value. toJson
 * writes the keys in a fixed order through one shared string adapter.
 */
package com.calvidor.global.api.model.request.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JoinWithEmailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<JoinWithEmailRequest>() {
    /**
     * Positions in this table drive the when branches: email 0, password 1, name 2, deviceId 3.
     */
    private val options = JsonReader.Options.of(
            "email",
            "password",
            "name",
            "deviceId"
    )

    /**
     * One String adapter serves all four fields, because each is a plain non-null string.
     */
    private val stringAdapter = moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "email"
    )

    override fun fromJson(reader: JsonReader): JoinWithEmailRequest {
        var email: String? = null
        var password: String? = null
        var name: String? = null
        var deviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"name":"A","email":"e","x":1} selects 2, then 0, then -1, so x is skipped.
            // password and deviceId stay null, and the constructor call throws missingProperty for
            // password.
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and its value are
                    // both skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JoinWithEmailRequest(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: JoinWithEmailRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value.deviceId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(JoinWithEmailRequest)"
}
