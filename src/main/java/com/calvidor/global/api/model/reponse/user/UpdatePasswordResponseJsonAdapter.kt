/*
 * Turns a JSON object with optional success and fail keys into an UpdatePasswordResponse, and
 * turns one back into JSON. Each key's value goes to the adapter Moshi supplies for EmptySuccess
 * or UpdatePasswordResponse.Fail. Both sub-adapters are fetched once, when this adapter is built,
 * and are reused for every call.
 */
package com.calvidor.global.api.model.reponse.user

import com.calvidor.global.api.model.reponse.common.EmptySuccess
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdatePasswordResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatePasswordResponse>() {
    /**
     * The position of each name here is the number selectName returns, so the when branches in
     * fromJson depend on this order: success is 0 and fail is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")
    private val successAdapter: JsonAdapter<EmptySuccess> = moshi.adapter(EmptySuccess::class.java,
            emptySet(), "success")
    private val failAdapter: JsonAdapter<UpdatePasswordResponse.Fail> =
            moshi.adapter(UpdatePasswordResponse.Fail::class.java, emptySet(), "fail")
    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("UpdatePasswordResponse").append(')') }

    public override fun fromJson(reader: JsonReader): UpdatePasswordResponse {
        var success: EmptySuccess? = null
        var fail: UpdatePasswordResponse.Fail? = null
        reader.beginObject()
        // Key order in the input does not matter, and a repeated key keeps its last value. A key
        // that never appears leaves its variable null; for example
        // {"fail":{"message":"x"},"extra":1} yields a null success and a decoded fail, and "extra"
        // is skipped.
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
        return UpdatePasswordResponse(
            success = success,
            fail = fail
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UpdatePasswordResponse?) {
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
