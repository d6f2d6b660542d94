/*
 * Converts the per-input password errors between a Fields value and a JSON object with current,
 * change and confirm keys. A single String adapter from Moshi serves all three keys, so every
 * value is read and written under the same String rules.
 */
package com.calvidor.global.api.model.reponse.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdatePasswordResponse_Fail_FieldsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatePasswordResponse.Fail.Fields>() {
    /**
     * selectName returns 0 for current, 1 for change and 2 for confirm, matching the when branches
     * below. A new key must be appended here and given its own branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current", "change", "confirm")

    /**
     * The "current" label does not limit this adapter to that key; fromJson and toJson use it for
     * change and confirm too.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "current")

    public override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("UpdatePasswordResponse.Fail.Fields")
        append(')') }

    public override
            fun fromJson(reader: JsonReader): UpdatePasswordResponse.Fail.Fields {
        var current: String? = null
        var change: String? = null
        var confirm: String? = null

        reader.beginObject()
        // For {"confirm":"Does not match","hint":1}, the loop stores confirm from index 2, skips
        // hint as index -1, and leaves current and change null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> current = stringAdapter.fromJson(reader)

                1 -> change = stringAdapter.fromJson(reader)

                2 -> confirm = stringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdatePasswordResponse.Fail.Fields(
                current = current,
                change = change,
                confirm = confirm
        )
    }

    public override
            fun toJson(writer: JsonWriter, value_: UpdatePasswordResponse.Fail.Fields?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current")
        stringAdapter.toJson(writer, value_.current)
        writer.name("change")
        stringAdapter.toJson(writer, value_.change)
        writer.name("confirm")
        stringAdapter.toJson(writer, value_.confirm)
        writer.endObject()
    }
}
