/*
 * Maps AddToCartResponse.Success to and from a JSON object whose only known key is isSuccess,
 * which holds a nullable Boolean.
 */
package com.calvidor.global.api.model.reponse.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddToCartResponse_SuccessJsonAdapter(moshi: Moshi) : JsonAdapter<AddToCartResponse.Success>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isSuccess")
    /**
     * javaObjectType gives the boxed Boolean rather than the primitive, which matches the nullable
     * success property.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    override fun fromJson(reader: JsonReader): AddToCartResponse.Success? {
        reader.beginObject()
        var isSuccess: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isSuccess = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Any key other than isSuccess is read past and dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If isSuccess never appears, success stays null, so {} parses to Success(null).
        return AddToCartResponse.Success(isSuccess)
    }

    override fun toJson(writer: JsonWriter, value: AddToCartResponse.Success?) {
        if (value == null) {
            // Passing null throws. Callers that may write a null Success must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isSuccess")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("AddToCartResponse.Success")
            .append(')')
    }
}
