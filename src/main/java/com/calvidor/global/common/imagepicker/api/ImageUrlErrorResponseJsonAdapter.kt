/*
 * Converts ImageUrlErrorResponse to and from a JSON object with "code" and "message". Both are
 * optional, so fromJson returns nulls for absent keys and skips unknown ones, and toJson writes
 * both keys in a fixed order.
 */
package com.calvidor.global.common.imagepicker.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ImageUrlErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ImageUrlErrorResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "code", "message"
        )

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null can be read as a null
     * code.
     */
    private val codeAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(), "code"
        )

    private val messageAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "message"
        )

    override fun fromJson(reader: JsonReader): ImageUrlErrorResponse {
        var code: Int? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Keys may arrive in any order; the index from selectName, not their position,
                // picks the branch.
                0 -> code = codeAdapter.fromJson(reader)
                1 -> message = messageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageUrlErrorResponse(
            code = code,
            message = message
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ImageUrlErrorResponse?,
    ) {
        // A null value is rejected here; callers needing null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value.code)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageUrlErrorResponse)"
}
