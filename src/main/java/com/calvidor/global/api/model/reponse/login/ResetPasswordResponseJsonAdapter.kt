/*
 * Reads and writes the password-reset envelope, a JSON object with optional "success" and "fail"
 * members, handing each body to the adapter Moshi finds for the shared EmptySuccess and
 * DefaultFail types. fromJson loops over the members, keeps the last value seen for each known key
 * and skips the rest, then builds ResetPasswordResponse; toJson writes "success" and then "fail".
 */
package com.calvidor.global.api.model.reponse.login

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.EmptySuccess
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResetPasswordResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ResetPasswordResponse>() {
    /**
     * Index 0 is "success" and index 1 is "fail".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")

    private val successAdapter: JsonAdapter<EmptySuccess?> =
        moshi.adapter(EmptySuccess::class.java, emptySet(), "success")

    private val failAdapter: JsonAdapter<DefaultFail?> = moshi.adapter(DefaultFail::class.java, emptySet(), "fail")

    override fun fromJson(reader: JsonReader): ResetPasswordResponse {
        reader.beginObject()
        // A missing member leaves its local null, so a body with only "fail" yields a response
        // whose success is null.
        var success: EmptySuccess? = null
        var fail: DefaultFail? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = successAdapter.fromJson(reader)
                1 -> fail = failAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResetPasswordResponse(success, fail)
    }

    override fun toJson(writer: JsonWriter, value_: ResetPasswordResponse?) {
        // Only a null envelope is refused here; null members go on to their adapters.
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(ResetPasswordResponse)"
    }
}
