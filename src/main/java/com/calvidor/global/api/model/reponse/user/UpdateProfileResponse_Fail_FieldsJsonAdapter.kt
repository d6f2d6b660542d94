/*
 * Converts the single-key error object for the profile name input between JSON and
 * UpdateProfileResponse.Fail.Fields, using Moshi's String adapter for the name value.
 */
package com.calvidor.global.api.model.reponse.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateProfileResponse_Fail_FieldsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateProfileResponse.Fail.Fields>() {
    /**
     * With only one name here, selectName returns 0 for name and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    public override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("UpdateProfileResponse.Fail.Fields").append(')') }

    public override
            fun fromJson(reader: JsonReader): UpdateProfileResponse.Fail.Fields {
        var name: String? = null

        reader.beginObject()
        // For {"name":"Required","code":3}, the loop stores name and skips code. An empty object
        // {} gives a Fields whose name is null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateProfileResponse.Fail.Fields(
                name = name
        )
    }

    public override
            fun toJson(writer: JsonWriter, value_: UpdateProfileResponse.Fail.Fields?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The name key is always written here, and a null name is handed to the String adapter
        // rather than dropped at this point.
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
