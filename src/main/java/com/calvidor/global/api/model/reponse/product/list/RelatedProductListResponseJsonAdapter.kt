/*
 * Converts RelatedProductListResponse to and from a JSON object keyed "success" and "fail",
 * delegating each value to the adapter Moshi holds for Success or DefaultFail. Both delegates are
 * looked up once in the init block, which runs after options is set, and are reused by every
 * fromJson and toJson call.
 */
package com.calvidor.global.api.model.reponse.product.list

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RelatedProductListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RelatedProductListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")
    private val successAdapter: JsonAdapter<RelatedProductListResponse.Success>
    private val failAdapter: JsonAdapter<DefaultFail>
    override fun fromJson(reader: JsonReader): RelatedProductListResponse {
        reader.beginObject()
        var success: RelatedProductListResponse.Success? = null
        var fail: DefaultFail? = null
        while (reader.hasNext()) {
            // Indexes 0 and 1 follow the order of the options list. Any other key returns -1 and
            // is skipped, name and value together, so extra fields in the JSON do not fail the
            // parse.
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
        return RelatedProductListResponse(
                success,
                fail
        )
    }

    override fun toJson(writer: JsonWriter, value: RelatedProductListResponse?) {
        // A null root cannot be written here; wrap the adapter with nullSafe() to accept one.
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

    override fun toString(): String = "GeneratedJsonAdapter(RelatedProductListResponse)"

    init {
        successAdapter = moshi.adapter(RelatedProductListResponse.Success::class.java, emptySet(), "success")
        failAdapter = moshi.adapter(DefaultFail::class.java, emptySet(), "fail")
    }
}
