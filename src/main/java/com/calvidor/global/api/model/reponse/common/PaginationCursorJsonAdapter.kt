/*
 * Converts PaginationCursor to and from a JSON object holding one "next" string. It uses a String
 * adapter taken from the given Moshi at construction.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaginationCursorJsonAdapter(moshi: Moshi) : JsonAdapter<PaginationCursor>() {

    private val options = JsonReader.Options.of("next")
    private val nextAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "next"
    )

    override fun fromJson(reader: JsonReader): PaginationCursor {
        var next: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only "next" matches (index 0), and other keys are skipped along with their values.
            // If "next" is absent, the cursor is still built with next = null.
            when (reader.selectName(options)) {
                0 -> next = nextAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaginationCursor(next)
    }

    override fun toJson(writer: JsonWriter, value: PaginationCursor?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key written here is the same one listed in options, so JSON written by this adapter
        // reads back through fromJson.
        writer.name("next")
        nextAdapter.toJson(writer, value.next)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PaginationCursor)"
    }
}
