/*
 * Parses and writes CartQuantityResponse as a JSON object whose success value is a
 * TotalPriceResponse and whose fail value is a DefaultFail. fromJson gathers both keys in any
 * order and builds the response positionally. toJson reads the two parts back from the success and
 * fail properties.
 */
package com.calvidor.global.api.model.reponse.cart

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartQuantityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CartQuantityResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")
    /**
     * The success key decodes straight into TotalPriceResponse, so its price fields sit directly
     * under success with no extra nesting.
     */
    private val totalPriceAdapter: JsonAdapter<TotalPriceResponse?> =
        moshi.adapter(TotalPriceResponse::class.java, emptySet(), "success")
    private val failAdapter: JsonAdapter<DefaultFail?> =
        moshi.adapter(DefaultFail::class.java, emptySet(), "fail")

    override fun fromJson(reader: JsonReader): CartQuantityResponse? {
        reader.beginObject()
        var success: TotalPriceResponse? = null
        var fail: DefaultFail? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = totalPriceAdapter.fromJson(reader)
                1 -> fail = failAdapter.fromJson(reader)
                -1 -> {
                    // Other keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The first argument fills the constructor's response parameter, so the JSON success key
        // feeds it. A missing key leaves that part null.
        return CartQuantityResponse(success, fail)
    }

    override fun toJson(writer: JsonWriter, value: CartQuantityResponse?) {
        if (value == null) {
            // Writing null throws, so wrap this adapter with nullSafe() when the value may be
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        totalPriceAdapter.toJson(writer, value.success)
        writer.name("fail")
        failAdapter.toJson(writer, value.fail)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CartQuantityResponse").append(')')
    }
}
