/*
 * Reads and writes the JSON for one FieldResponse, using the same single-pass name matching as the
 * CountryResponse adapter, which hands each nested field object to this adapter through Moshi. It
 * writes all four properties in a fixed order.
 */
package com.calvidor.global.api.model.reponse.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FieldResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FieldResponse>() {
    /**
     * Indices here must match the when branches in fromJson: 0 is isRequired, 1 is label, 2 is
     * options and 3 is value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isRequired", "label", "options",
            "value")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isRequired")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "label")

    /**
     * Built from a parameterized List<StateOptionResponse> type, so each array element is read
     * with the StateOptionResponse adapter; a plain List class would lose the element type.
     */
    private val listOfStateOptionResponseAdapter: JsonAdapter<List<StateOptionResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StateOptionResponse::class.java),
            emptySet(), "options")

    /**
     * Missing keys and JSON nulls both leave a property null. An "options" array of two entries
     * becomes a two-element list, while an absent one stays null rather than empty.
     */
    override fun fromJson(reader: JsonReader): FieldResponse {
        reader.beginObject()
        var isRequired: Boolean? = null
        var label: String? = null
        var options: List<StateOptionResponse>? = null
        var value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> isRequired = booleanAdapter.fromJson(reader)
                1 -> label = stringAdapter.fromJson(reader)
                2 -> options = listOfStateOptionResponseAdapter.fromJson(reader)
                3 -> value = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the unknown value and any nested content, so the loop lands on the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FieldResponse(
                isRequired = isRequired,
                label = label,
                options = options,
                value = value)
    }

    /**
     * A null FieldResponse throws; label and value share stringAdapter on output just as on input.
     */
    override fun toJson(writer: JsonWriter, value_: FieldResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isRequired")
        booleanAdapter.toJson(writer, value_.isRequired)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("options")
        listOfStateOptionResponseAdapter.toJson(writer, value_.options)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(41).append("GeneratedJsonAdapter(").append("FieldResponse").append(")")
            .toString()
}
