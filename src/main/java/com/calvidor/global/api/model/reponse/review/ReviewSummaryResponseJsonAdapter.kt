/*
 * Reads and writes ReviewSummaryResponse JSON with a two-key table and boxed Float and Long
 * delegates. fromJson skips unknown keys, so only average and count are kept, and a missing one
 * stays null. toJson always writes both keys in that order and rejects a null top-level value.
 */
package com.calvidor.global.api.model.reponse.review

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReviewSummaryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewSummaryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("average", "count")
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "average")
    /**
     * Boxed types let a JSON null pass through to the nullable fields.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "count")

    /**
     * Keys are matched by name, not by position. For example, {"count":12,"average":4.2} yields
     * average 4.2 and count 12.
     */
    override fun fromJson(reader: JsonReader): ReviewSummaryResponse {
        var average: Float? = null
        var count: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> average = floatAdapter.fromJson(reader)
                1 -> count = longAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ReviewSummaryResponse(
            average = average,
            count = count
        )
    }

    override fun toJson(writer: JsonWriter, value: ReviewSummaryResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("average")
        floatAdapter.toJson(writer, value.average)
        writer.name("count")
        longAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReviewSummaryResponse)"
    }
}
