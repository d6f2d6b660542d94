/*
 * Reads and writes ExploreCategoryResponse as a JSON object whose "success" member holds a Success
 * body and whose "fail" member holds a DefaultFail. Both values start null and are set as their
 * keys appear, so the response may end up with neither, one or both filled. Nothing here checks
 * that exactly one is present. toJson writes both names every time, each followed by whatever its
 * sub-adapter writes for the value, including null.
 */
package com.calvidor.global.api.model.reponse.explore

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExploreCategoryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExploreCategoryResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "fail")

    private val successAdapter: JsonAdapter<ExploreCategoryResponse.Success?> =
        moshi.adapter(ExploreCategoryResponse.Success::class.java, emptySet(), "success")

    private val failAdapter: JsonAdapter<DefaultFail?> =
        moshi.adapter(DefaultFail::class.java, emptySet(), "fail")

    override fun toString(): String = "GeneratedJsonAdapter(ExploreCategoryResponse)"

    override fun fromJson(reader: JsonReader): ExploreCategoryResponse {
        var success: ExploreCategoryResponse.Success? = null
        var fail: DefaultFail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers match the order of names in options; unknown keys return -1 and are
            // skipped, name and value alike.
            when (reader.selectName(options)) {
                0 -> success = successAdapter.fromJson(reader)
                1 -> fail = failAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExploreCategoryResponse(
            success = success,
            fail = fail
        )
    }

    override fun toJson(writer: JsonWriter, value: ExploreCategoryResponse?) {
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
}
