/*
 * Converts AddToCartResponse to and from a JSON object with success and fail keys, handing each
 * value to adapters that Moshi resolves once when this adapter is built. fromJson reads the keys
 * in whatever order the payload uses and then builds the response from what it found. toJson
 * writes both keys back from the response's success and fail properties.
 */
package com.calvidor.global.api.model.reponse.cart

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddToCartResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddToCartResponse>() {
    /**
     * The position in this list is the index selectName returns, so 0 selects success and 1
     * selects fail in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")
    private val successAdapter: JsonAdapter<AddToCartResponse.Success?> =
        moshi.adapter(AddToCartResponse.Success::class.java, emptySet(), "success")
    private val failAdapter: JsonAdapter<DefaultFail?> =
        moshi.adapter(DefaultFail::class.java, emptySet(), "fail")

    override fun fromJson(reader: JsonReader): AddToCartResponse? {
        reader.beginObject()
        var success: AddToCartResponse.Success? = null
        var fail: DefaultFail? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = successAdapter.fromJson(reader)
                1 -> fail = failAdapter.fromJson(reader)
                -1 -> {
                    // Names outside the list come back as -1, and both the name and its value are
                    // consumed so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key stays null and a repeated key keeps its last value, so {} yields a
        // response with neither part set; nothing here requires exactly one part.
        return AddToCartResponse(success, fail)
    }

    override fun toJson(writer: JsonWriter, value: AddToCartResponse?) {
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

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AddToCartResponse").append(')')
    }
}
