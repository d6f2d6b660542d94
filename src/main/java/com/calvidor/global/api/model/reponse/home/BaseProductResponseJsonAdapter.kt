/*
 * Converts between JSON objects and BaseProductResponse using Moshi's streaming reader and writer.
 * fromJson scans the object's keys against a fixed name table, fills nullable locals, and builds
 * the response once the object closes. toJson writes both fields back under the same names. A
 * single String adapter serves both fields.
 */
package com.calvidor.global.api.model.reponse.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BaseProductResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BaseProductResponse>() {

    /**
     * The order of the keys fixes the index selectName returns: "id" is 0 and "imageUrl" is 1. The
     * when branches in fromJson depend on these indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "imageUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String {
        val sb = StringBuilder(39)
        sb.append("GeneratedJsonAdapter")
        sb.append('(')
        sb.append("BaseProductResponse")
        sb.append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): BaseProductResponse {
        reader.beginObject()

        var id: String? = null
        var imageUrl: String? = null

        while (reader.hasNext()) {
            // An unknown key gives -1, and its name and value are skipped, so extra fields are
            // ignored. A repeated key overwrites the earlier value, and a missing key leaves its
            // field null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                }

            }
        }

        reader.endObject()

        return BaseProductResponse(
                id = id,
                imageUrl = imageUrl
        )
    }

    override fun toJson(writer: JsonWriter, data: BaseProductResponse?) {
        // Passing a null value throws; a nullable value must go through a nullSafe() wrapper.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, data.id)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, data.imageUrl)
        writer.endObject()
    }
}
