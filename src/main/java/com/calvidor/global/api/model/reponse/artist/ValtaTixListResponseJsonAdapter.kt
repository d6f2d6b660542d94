/*
 * Reads and writes the success/fail envelope. fromJson picks out the two known keys, hands each to
 * an adapter resolved from Moshi, and builds a ValtaTixListResponse, while toJson writes both keys
 * back in the same order.
 */
package com.calvidor.global.api.model.reponse.artist

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * 팔로잉 작가 목록
 */
class ValtaTixListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ValtaTixListResponse?>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")
    private val successAdapter: JsonAdapter<ValtaTixListResponse.Success?> = moshi.adapter(
        ValtaTixListResponse.Success::class.java,
        emptySet(),
        "success"
    )
    private val failAdapter: JsonAdapter<DefaultFail?> = moshi.adapter(
        DefaultFail::class.java,
        emptySet(),
        "fail"
    )

    /**
     * Expects a JSON object. A missing key leaves that side null, so {"success":{...}} yields a
     * response whose fail is null, and input with both keys keeps both.
     */
    override fun fromJson(reader: JsonReader): ValtaTixListResponse {
        reader.beginObject()
        var success: ValtaTixListResponse.Success? = null
        var fail: DefaultFail? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = successAdapter.fromJson(reader)
                1 -> fail = failAdapter.fromJson(reader)
                -1 -> {
                    // Skipping unknown keys stops extra envelope fields from breaking parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ValtaTixListResponse(success, fail)
    }

    /**
     * Both keys are written even when one side is null, and a null response throws instead of
     * being written.
     */
    override fun toJson(writer: JsonWriter, value: ValtaTixListResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        successAdapter.toJson(writer, value.success)
        writer.name("fail")
        failAdapter.toJson(writer, value.fail)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ValtaTixListResponse)"
    }
}
