/*
 * Converts the top-level email sign-in response between a JSON object and SignInWithEmailResponse,
 * which holds an optional "success" and an optional "fail" member. Reading walks the object once,
 * passes each known member to the child adapter for its type, and builds the result only after the
 * closing brace. Writing emits both names in a fixed order. Neither direction checks that exactly
 * one of the two members is present.
 */
package com.calvidor.global.api.model.reponse.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignInWithEmailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignInWithEmailResponse>() {

    /**
     * The indexes here must match the when branches in fromJson: 0 is "success" and 1 is "fail".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")

    private val successAdapter: JsonAdapter<SignInWithEmailResponse.Success> =
        moshi.adapter(SignInWithEmailResponse.Success::class.java, emptySet(), "success")
    private val failAdapter: JsonAdapter<SignInWithEmailResponse.Fail> =
        moshi.adapter(SignInWithEmailResponse.Fail::class.java, emptySet(), "fail")

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "SignInWithEmailResponse" + ")"

    override fun fromJson(reader: JsonReader): SignInWithEmailResponse {
        var success: SignInWithEmailResponse.Success? = null
        var fail: SignInWithEmailResponse.Fail? = null
        // Keys may arrive in any order. A key seen twice keeps its last value, and a key that
        // never appears leaves its field null.
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = successAdapter.fromJson(reader)
                1 -> fail = failAdapter.fromJson(reader)
                // Unknown name: skip it together with its value
                -1 -> {
                    // selectName consumes nothing when it returns -1, so the name has to be
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        return reader.run {
            // Consuming the closing brace here leaves the reader just after this object, ready for
            // whatever encloses it.
            endObject()
            SignInWithEmailResponse(
                success,
                fail
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SignInWithEmailResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("success")
        successAdapter.toJson(writer, value_.success)

        writer.name("fail")
        failAdapter.toJson(writer, value_.fail)

        writer.endObject()
    }
}
