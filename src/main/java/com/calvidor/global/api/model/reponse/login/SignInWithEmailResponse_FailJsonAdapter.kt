/*
 * Converts the "fail" part of the email sign-in response: an object with a nested "fields" object
 * and a "message" string. fromJson collects both members in a single pass, handing "fields" to the
 * Fields adapter and "message" to a String adapter, and then builds SignInWithEmailResponse.Fail.
 * toJson writes the same two names in the same order. Unknown keys are dropped on reading, so they
 * never come back on writing.
 */
package com.calvidor.global.api.model.reponse.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignInWithEmailResponse_FailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignInWithEmailResponse.Fail>() {

    private val options: JsonReader.Options = JsonReader.Options.of("fields", "message")

    private val fieldsAdapter: JsonAdapter<SignInWithEmailResponse.Fail.Fields> =
        moshi.adapter(SignInWithEmailResponse.Fail.Fields::class.java, emptySet(), "fields")
    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "SignInWithEmailResponse.Fail" + ")"

    override fun fromJson(reader: JsonReader): SignInWithEmailResponse.Fail {
        // Both members are optional. For example, {"message":"x"} gives a Fail whose fields is
        // null and whose message is "x".
        var fields: SignInWithEmailResponse.Fail.Fields? = null
        var message: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fields = fieldsAdapter.fromJson(reader)
                1 -> message = messageAdapter.fromJson(reader)
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        return reader.run {
            // The object is closed before the Fail is built, so a malformed tail fails here and no
            // partial result is returned.
            endObject()
            SignInWithEmailResponse.Fail(
                fields,
                message
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SignInWithEmailResponse.Fail?) {
        if (value_ == null) {
            // This adapter rejects a null Fail outright. Callers that need JSON null must wrap it,
            // as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("fields")
        // A null fields or message is passed on unchanged, so its output depends on the child
        // adapter and the writer's null settings.
        fieldsAdapter.toJson(writer, value_.fields)

        writer.name("message")
        messageAdapter.toJson(writer, value_.message)

        writer.endObject()
    }
}
