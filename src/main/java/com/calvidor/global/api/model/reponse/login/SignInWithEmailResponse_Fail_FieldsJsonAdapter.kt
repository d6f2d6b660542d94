/*
 * Converts the per-field part of a failed email sign-in, a flat object with "email" and "password"
 * string members, to and from SignInWithEmailResponse.Fail.Fields. Reading consumes the object in
 * one pass and skips unknown keys. Writing always emits both names. A single String adapter
 * handles both members.
 */
package com.calvidor.global.api.model.reponse.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignInWithEmailResponse_Fail_FieldsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignInWithEmailResponse.Fail.Fields>() {

    private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

    /**
     * This one String adapter serves both "email" and "password", since the two members share a
     * type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "SignInWithEmailResponse.Fail.Fields" + ")"

    override fun fromJson(reader: JsonReader): SignInWithEmailResponse.Fail.Fields {
        var email: String? = null
        var password: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Matching is by exact name, so a key such as "Email" falls through to -1 and is
                // skipped.
                0 -> email = stringAdapter.fromJson(reader)
                1 -> password = stringAdapter.fromJson(reader)
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        return reader.run {
            endObject()
            SignInWithEmailResponse.Fail.Fields(
                email,
                password
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SignInWithEmailResponse.Fail.Fields?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // For example, Fields("a", "b") is written as {"email":"a","password":"b"}, in exactly
        // that order.
        writer.beginObject()

        writer.name("email")
        stringAdapter.toJson(writer, value_.email)

        writer.name("password")
        stringAdapter.toJson(writer, value_.password)

        writer.endObject()
    }
}
