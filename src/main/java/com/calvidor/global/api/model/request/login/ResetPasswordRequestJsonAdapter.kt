/*
 * Reads and writes ResetPasswordRequest as a JSON object with one email key. Extra keys are
 * skipped. An explicit null email throws as soon as the value is read, and an absent email throws
 * once the object is closed.
 */
package com.calvidor.global.api.model.request.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetPasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ResetPasswordRequest>() {
    private val options = JsonReader.Options.of("email")

    private val stringAdapter = moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "email"
    )

    override fun fromJson(reader: JsonReader): ResetPasswordRequest {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated email key overwrites the earlier value, so the last one wins.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResetPasswordRequest(
                email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ResetPasswordRequest?) {
        // Null requests are refused here; callers that need them wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ResetPasswordRequest)"
}
