/*
 * Reads and writes the top-level envelope object, whose "success" and "fail" keys are each passed
 * to the Moshi adapter for their nested type. Both results, either of which may be null, go to the
 * FeaturedListResponse constructor. Any other top-level key is skipped, so extra keys in the
 * envelope do not stop parsing.
 */
package com.calvidor.global.api.model.reponse.featured

import java.util.Objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeaturedListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeaturedListResponse>() {
    /**
     * Index 0 selects "success" and 1 selects "fail", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")

    private val successAdapter: JsonAdapter<FeaturedListResponse.Success?> =
        moshi.adapter(FeaturedListResponse.Success::class.java, emptySet(),
            "success"
        )

    private val failAdapter: JsonAdapter<FeaturedListResponse.Fail?> =
        moshi.adapter(FeaturedListResponse.Fail::class.java, emptySet(), "fail")

    /**
     * If neither key is present, both variables stay null and a response is still built, so {}
     * yields FeaturedListResponse(success = null, fail = null).
     */
    override fun fromJson(reader: JsonReader): FeaturedListResponse {
        var success: FeaturedListResponse.Success? = null
        var fail: FeaturedListResponse.Fail? = null
        reader.beginObject()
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
        return FeaturedListResponse(
            success = success,
            fail = fail
        )
    }

    override fun toJson(writer: JsonWriter, value: FeaturedListResponse?) {
        // A null response throws NullPointerException here. Otherwise both names are written in
        // the order success then fail, whatever their values.
        val nonNullValue: FeaturedListResponse = Objects.requireNonNull<FeaturedListResponse>(
            value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success")
        successAdapter.toJson(writer, nonNullValue.success)
        writer.name("fail")
        failAdapter.toJson(writer, nonNullValue.fail)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FeaturedListResponse)"
    }
}
