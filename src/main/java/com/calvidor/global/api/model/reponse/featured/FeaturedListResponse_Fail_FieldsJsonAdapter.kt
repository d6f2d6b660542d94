/*
 * Handles the single-property object found under a failure's "fields" key, mapping
 * "allowedNations" to and from a String.
 */
package com.calvidor.global.api.model.reponse.featured

import java.util.Objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeaturedListResponse_Fail_FieldsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeaturedListResponse.Fail.Fields>() {
    /**
     * With only one name listed, selectName returns 0 for "allowedNations" and -1 for anything
     * else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowedNations")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "allowedNations")

    /**
     * An empty object {} produces Fields(allowedNations = null). An array or other non-object
     * value makes beginObject throw.
     */
    override fun fromJson(reader: JsonReader): FeaturedListResponse.Fail.Fields {
        var allowedNations: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> allowedNations = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards even a nested array or object, leaving the reader at the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeaturedListResponse.Fail.Fields(
            allowedNations = allowedNations
        )
    }

    override fun toJson(writer: JsonWriter, fields: FeaturedListResponse.Fail.Fields?) {
        // Passing null throws NullPointerException with this message.
        val fields = Objects.requireNonNull(fields,
            "value_ was null! Wrap in .nullSafe() to write nullable values.")!!
        writer.beginObject()
        writer.name("allowedNations")
        stringAdapter.toJson(writer, fields.allowedNations)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FeaturedListResponse.Fail.Fields)"
    }
}
