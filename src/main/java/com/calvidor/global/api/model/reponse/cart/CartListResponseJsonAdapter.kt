/*
 * Converts CartListResponse to and from a JSON object with success and fail keys, delegating each
 * value to adapters looked up from Moshi at construction. Reading walks the object key by key, so
 * the order in the payload does not matter. Writing always emits both keys in a fixed order, and
 * the Success adapter handles the nested lists.
 */
package com.calvidor.global.api.model.reponse.cart

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CartListResponse>() {
    /**
     * selectName returns the position in this list, so success is 0 and fail is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")
    private val successAdapter: JsonAdapter<CartListResponse.Success?> =
        moshi.adapter(CartListResponse.Success::class.java, emptySet(), "success")
    private val failAdapter: JsonAdapter<DefaultFail?> =
        moshi.adapter(DefaultFail::class.java, emptySet(), "fail")

    override fun fromJson(reader: JsonReader): CartListResponse? {
        reader.beginObject()
        var success: CartListResponse.Success? = null
        var fail: DefaultFail? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = successAdapter.fromJson(reader)
                1 -> fail = failAdapter.fromJson(reader)
                -1 -> {
                    // Unlisted names are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys leave their part null, and a duplicated key keeps the last value read.
        return CartListResponse(success, fail)
    }

    override fun toJson(writer: JsonWriter, value: CartListResponse?) {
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

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CartListResponse")
            .append(')')
    }
}
