/*
 * Moshi adapter for the whole RenraViaResponse. It reads an object with the keys "success" and
 * "fail", hands each value to the adapter Moshi supplies for that type, and rebuilds the wrapper
 * through its constructor. Neither key is required, and a missing key leaves that side null.
 * Writing mirrors reading, emitting both keys in a fixed order.
 */
package com.calvidor.global.api.model.reponse.message.home

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RenraViaResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RenraViaResponse>() {
    override fun toString(): String {
        return "GeneratedJsonAdapter(${RenraViaResponse::class.simpleName})"
    }

    /**
     * Positions 0 and 1 match the when branches in fromJson, so reordering these names without the
     * branches would swap success and fail.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "fail")

    private val nullableSuccessAdapter: JsonAdapter<RenraViaResponse.Success?> =
        moshi.adapter(RenraViaResponse.Success::class.java, emptySet(), "success")

    private val nullableDefaultFailAdapter: JsonAdapter<DefaultFail?> =
        moshi.adapter(DefaultFail::class.java, emptySet(), "fail")

    override fun fromJson(reader: JsonReader): RenraViaResponse {
        var fail: DefaultFail? = null
        var success: RenraViaResponse.Success? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = nullableSuccessAdapter.fromJson(reader)
                // If both keys arrive, both values are kept; nothing here rejects an answer that
                // carries success and fail together.
                1 -> fail = nullableDefaultFailAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With neither key present, for example {}, the result holds null for both success and
        // fail.
        return RenraViaResponse(
            success = success,
            fail = fail
        )
    }

    override fun toJson(writer: JsonWriter, value_: RenraViaResponse?) {
        // A null wrapper is refused here; wrapping the adapter with nullSafe() is how a nullable
        // value gets written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableSuccessAdapter.toJson(writer, value_.success)
        writer.name("fail")
        nullableDefaultFailAdapter.toJson(writer, value_.fail)
        writer.endObject()
    }
}
