/*
 * Maps ImageUploadResponse to and from JSON, where the JSON key "items" carries the Kotlin
 * property item. Every property is nullable, so fromJson fills absent or null keys with null and
 * never throws for missing data. It also calls the constructor directly, with no default handling.
 */
package com.calvidor.global.common.imagepicker.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ImageUploadResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ImageUploadResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "state", "message", "error", "items"
        )

    /**
     * Serves both "state" and "message", since both are nullable strings.
     */
    private val stateAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "state"
        )

    private val errorAdapter: JsonAdapter<ImageUrlErrorResponse?> =
        moshi.adapter(ImageUrlErrorResponse::class.java, emptySet(), "error")

    /**
     * Reads and writes the object found under the JSON key "items".
     */
    private val itemAdapter: JsonAdapter<ImageUrlResponse?> =
        moshi.adapter(ImageUrlResponse::class.java, emptySet(), "item")

    override fun fromJson(reader: JsonReader): ImageUploadResponse {
        var state: String? = null
        var message: String? = null
        var error: ImageUrlErrorResponse? = null
        var item: ImageUrlResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> state = stateAdapter.fromJson(reader)
                1 -> message = stateAdapter.fromJson(reader)
                2 -> error = errorAdapter.fromJson(reader)
                3 -> item = itemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, name then value, so extra fields in the response
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageUploadResponse(
            state = state,
            message = message,
            error = error,
            item = item
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ImageUploadResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All four names are written even when their values are null; whether a null pair reaches
        // the output depends on the writer's serializeNulls setting.
        writer.name("state")
        stateAdapter.toJson(writer, value.state)
        writer.name("message")
        stateAdapter.toJson(writer, value.message)
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.name("items")
        itemAdapter.toJson(writer, value.item)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageUploadResponse)"
}
