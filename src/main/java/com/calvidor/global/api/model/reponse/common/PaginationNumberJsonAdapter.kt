/*
 * Turns PaginationNumber into a JSON object and back, using one String adapter for both page
 * fields and a boxed Long adapter for totalItems. The key table in options and the keys written in
 * toJson are the same three names in the same order, so output reads back through fromJson.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaginationNumberJsonAdapter(moshi: Moshi) : JsonAdapter<PaginationNumber>() {
    override fun fromJson(reader: JsonReader): PaginationNumber? {
        var page: String? = null
        var nextPage: String? = null
        var totalItems: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow options: 0 is page, 1 is nextPage and 2 is totalItems. -1 means an
            // unknown key, whose name and value are skipped, and keys that never appear stay null.
            when (reader.selectName(options)) {
                0 -> page = stringAdapter.fromJson(reader)
                1 -> nextPage = stringAdapter.fromJson(reader)
                2 -> totalItems = longAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaginationNumber(page, nextPage, totalItems)
    }

    override fun toJson(writer: JsonWriter, value: PaginationNumber?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        stringAdapter.toJson(writer, value.page)
        writer.name("nextPage")
        stringAdapter.toJson(writer, value.nextPage)
        writer.name("totalItems")
        longAdapter.toJson(writer, value.totalItems)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PaginationNumber)"
    }

    private val options = JsonReader.Options.of("page", "nextPage", "totalItems")
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "current"
    )
    /**
     * javaObjectType asks for java.lang.Long rather than primitive long, which matches the
     * nullable totalItems property. The last argument is not a JSON key; the keys come from
     * options.
     */
    private val longAdapter = moshi.adapter<Long>(
        Long::class.javaObjectType, emptySet(), "totalCount"
    )
}
