/*
 * Converts a StateOptionResponse to and from a JSON object with value and label keys, reading them
 * in one pass and ignoring any other keys.
 */
package com.calvidor.global.api.model.reponse.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StateOptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StateOptionResponse>() {
    /**
     * Index 0 fills value and index 1 fills label in fromJson, so reordering these names means
     * reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "label")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "value")

    /**
     * Either key may be absent or null and comes back null; key order in the JSON does not matter,
     * because each name is matched as it arrives.
     */
    override fun fromJson(reader: JsonReader): StateOptionResponse {
        reader.beginObject()
        var value: String? = null
        var label: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> value = stringAdapter.fromJson(reader)
                1 -> label = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StateOptionResponse(
                value = value,
                label = label)
    }

    /**
     * Writes value before label and rejects a null option object outright.
     */
    override fun toJson(writer: JsonWriter, value_: StateOptionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(41).append("GeneratedJsonAdapter(").append("StateOptionResponse")
            .append(")").toString()
}
