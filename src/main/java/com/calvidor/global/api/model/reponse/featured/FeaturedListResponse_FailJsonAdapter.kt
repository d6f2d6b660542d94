/*
 * Maps the failure body, an object with "fields" and "message", to FeaturedListResponse.Fail and
 * back. The nested fields object goes to the adapter Moshi supplies for Fail.Fields, and message
 * goes through a string adapter. Unknown keys are skipped and absent ones stay null.
 */
package com.calvidor.global.api.model.reponse.featured

import java.util.Objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeaturedListResponse_FailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeaturedListResponse.Fail>() {
    /**
     * Indices 0 and 1 must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fields", "message")

    private val fieldsAdapter: JsonAdapter<FeaturedListResponse.Fail.Fields?> =
        moshi.adapter(FeaturedListResponse.Fail.Fields::class.java, emptySet(),
            "fields"
        )

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    /**
     * A body with only a message, such as {"message":"x"}, yields Fail(fields = null, message =
     * "x").
     */
    override fun fromJson(reader: JsonReader): FeaturedListResponse.Fail {
        var fields: FeaturedListResponse.Fail.Fields? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fields = fieldsAdapter.fromJson(reader)
                1 -> message = messageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeaturedListResponse.Fail(
            fields = fields,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeaturedListResponse.Fail?) {
        // The local shadows the parameter as a non-null value. Passing null throws
        // NullPointerException with this message; wrapping the adapter in nullSafe() handles null
        // before this point.
        val value_ = Objects.requireNonNull(value_,
            "value_ was null! Wrap in .nullSafe() to write nullable values.")!!
        writer.beginObject()
        writer.name("fields")
        fieldsAdapter.toJson(writer, value_.fields)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FeaturedListResponse.Fail)"
    }
}
