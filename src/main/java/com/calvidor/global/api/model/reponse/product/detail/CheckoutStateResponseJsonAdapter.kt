/*
 * Reads and writes CheckoutStateResponse as a JSON object with keys isActive and label, using a
 * Boolean adapter for the flag and a String adapter for the text. fromJson collects keys in any
 * order, skips unknown ones and leaves missing ones null. toJson writes both keys in a fixed
 * order.
 */
package com.calvidor.global.api.model.reponse.product.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class CheckoutStateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutStateResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("isActive", "label")

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null can map to a null flag instead of
     * a primitive.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    override fun fromJson(reader: JsonReader): CheckoutStateResponse {
        var isActive: Boolean? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isActive = booleanAdapter.fromJson(reader)
                }

                1 -> {
                    label = stringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is skipped before the value because selectName leaves an unmatched
                    // name unread; for example, {"isActive":true,"x":0} yields isActive true and
                    // label null.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CheckoutStateResponse(
            isActive,
            label
            )
    }

    override fun toJson(writer: JsonWriter, value_: CheckoutStateResponse?) {
        // Null input throws NullPointerException.
        val value = Objects.requireNonNull<CheckoutStateResponse>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("isActive")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CheckoutStateResponse)"

}
