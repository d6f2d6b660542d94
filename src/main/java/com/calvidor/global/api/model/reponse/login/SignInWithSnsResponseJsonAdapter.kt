/*
 * Converts the top-level social sign-in response between a JSON object and SignInWithSnsResponse.
 * It uses the same success/fail shape as the email response, but the failure side uses the shared
 * DefaultFail type. fromJson reads the object once, sends each known member to its child adapter,
 * and constructs the result after the closing brace. toJson writes "success" then "fail". Nothing
 * enforces that only one of the two is set.
 */
package com.calvidor.global.api.model.reponse.login

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignInWithSnsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignInWithSnsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")

    private val successAdapter: JsonAdapter<SignInWithSnsResponse.Success> =
        moshi.adapter(SignInWithSnsResponse.Success::class.java, emptySet(), "success")
    /**
     * The failure member is read with whatever adapter Moshi resolves for DefaultFail.
     */
    private val failAdapter: JsonAdapter<DefaultFail> = moshi.adapter(DefaultFail::class.java, emptySet(), "fail")

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "SignInWithSnsResponse" + ")"

    override fun fromJson(reader: JsonReader): SignInWithSnsResponse {
        var success: SignInWithSnsResponse.Success? = null
        // Both start null and stay null if their key is missing. For example, {} yields a response
        // with neither success nor fail.
        var fail: DefaultFail? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = successAdapter.fromJson(reader)
                1 -> fail = failAdapter.fromJson(reader)
                // Unknown name: skip it together with its value
                -1 -> {
                    // The name must be skipped first because selectName returns -1 without
                    // consuming it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        return reader.run {
            // Closing the object before construction leaves the reader positioned after this
            // object for the caller.
            endObject()
            SignInWithSnsResponse(
                success,
                fail
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SignInWithSnsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("success")
        // A null success is handed to the child adapter as is. Whether it appears as null or is
        // omitted depends on that adapter and the writer.
        successAdapter.toJson(writer, value_.success)

        writer.name("fail")
        failAdapter.toJson(writer, value_.fail)

        writer.endObject()
    }
}
