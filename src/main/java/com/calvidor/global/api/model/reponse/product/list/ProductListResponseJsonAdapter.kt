/*
 * Converts ProductListResponse to and from a JSON object whose only recognized keys are "success"
 * and "fail". Each value is handed to the adapter Moshi holds for Success or DefaultFail. Both
 * delegates are resolved once in the init block and reused by every fromJson and toJson call.
 */
package com.calvidor.global.api.model.reponse.product.list

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")
    private val successAdapter: JsonAdapter<ProductListResponse.Success>
    private val failAdapter: JsonAdapter<DefaultFail>
    /**
     * Keys may arrive in any order. A key that appears twice keeps its last value, and a missing
     * key leaves its variable null, so {} yields a response with both parts null.
     */
    override fun fromJson(reader: JsonReader): ProductListResponse {
        reader.beginObject()
        var success: ProductListResponse.Success? = null
        var fail: DefaultFail? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = successAdapter.fromJson(reader)
                1 -> fail = failAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped: skipName consumes the name and skipValue the whole
                    // value, nested objects included, so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductListResponse(
                success,
                fail
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductListResponse?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(ProductListResponse)"

    init {
        successAdapter = moshi.adapter(ProductListResponse.Success::class.java, emptySet(), "success")
        failAdapter = moshi.adapter(DefaultFail::class.java, emptySet(), "fail")
    }
}
