/*
 * Converts the "success" part of the email sign-in response, an object with a numeric "userId" and
 * two token strings, to and from SignInWithEmailResponse.Success. fromJson fills three nullable
 * locals in a single pass over the object and builds the result after closing it. toJson writes
 * userId, refreshToken and accessToken in that order. Any member may be absent on reading, and
 * absent members stay null.
 */
package com.calvidor.global.api.model.reponse.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignInWithEmailResponse_SuccessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignInWithEmailResponse.Success>() {

    private val options: JsonReader.Options = JsonReader.Options.of("userId", "refreshToken", "accessToken")

    /**
     * javaObjectType asks Moshi for the boxed Long, which lets the adapter yield null. A JSON 42
     * reads as 42L.
     */
    private val userIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "userId")
    /**
     * This one adapter reads and writes both tokens.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "refreshToken")

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "SignInWithEmailResponse.Success" + ")"

    override fun fromJson(reader: JsonReader): SignInWithEmailResponse.Success {
        var userId: Long? = null
        var refreshToken: String? = null
        var accessToken: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = userIdAdapter.fromJson(reader)
                1 -> refreshToken = stringAdapter.fromJson(reader)
                // A token given as a non-string JSON value is handled by the String adapter, not
                // here.
                2 -> accessToken = stringAdapter.fromJson(reader)
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        return reader.run {
            // The object is closed before construction, so the reader ends just after this
            // object's closing brace.
            endObject()
            SignInWithEmailResponse.Success(
                userId,
                refreshToken,
                accessToken
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SignInWithEmailResponse.Success?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // The write order below is fixed no matter what order the keys had on input.
        writer.name("userId")
        userIdAdapter.toJson(writer, value_.userId)

        writer.name("refreshToken")
        stringAdapter.toJson(writer, value_.refreshToken)

        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)

        writer.endObject()
    }
}
