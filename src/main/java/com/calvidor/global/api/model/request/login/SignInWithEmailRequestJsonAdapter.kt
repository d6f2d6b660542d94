/*
 * Converts SignInWithEmailRequest to and from a JSON object with email, password and deviceId
 * string keys. Reading fills three nullable locals as matching keys arrive and skips any other
 * keys. It constructs the request after endObject, so each key must be present and non-null.
 * Writing emits the three keys in declaration order.
 */
package com.calvidor.global.api.model.request.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignInWithEmailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SignInWithEmailRequest>() {
    /**
     * The index order in this table must stay aligned with when branches 0 to 2.
     */
    private val options = JsonReader.Options.of(
            "email",
            "password",
            "deviceId"
    )

    private val stringAdapter = moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "email"
    )

    override fun fromJson(reader: JsonReader): SignInWithEmailRequest {
        var email: String? = null
        var password: String? = null
        var deviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"deviceId":"d","email":"e","password":"p"} selects 2, then 0, then 1, so
            // key order in the input does not matter.
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                // "deviceId": null throws unexpectedNull at once instead of waiting for
                // missingProperty.
                2 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SignInWithEmailRequest(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SignInWithEmailRequest?) {
        // Throws for a null request; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value.deviceId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SignInWithEmailRequest)"
}
