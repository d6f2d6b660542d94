/*
 * Converts Keywords to and from a JSON object with a single "list" array of strings. Reading walks
 * the object's keys and keeps the value of "list". Any other key is skipped with its value.
 * Writing emits only that key.
 */
package com.calvidor.global.common.manager

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KeywordsJsonAdapter(moshi: Moshi) : JsonAdapter<Keywords>() {

    /**
     * Index 0 from selectName below refers to "list".
     */
    private val options = JsonReader.Options.of("list")

    private val listAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    String::class.java), emptySet(), "list")

    override fun fromJson(reader: JsonReader): Keywords? {
        var list: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "list" appears more than once, the last value wins. An explicit null throws
                // instead of being kept.
                0 -> list = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // For example, {"list":["a"],"x":1} yields Keywords(["a"]) and ignores "x".
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without a "list" key, such as {}, throws here because list is still null.
        return Keywords(
                list = list ?: throw Util.missingProperty("list", "list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Keywords?) {
        // Only non-null values can be written, so nullable fields must go through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listAdapter.toJson(writer, value.list)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Keywords").append(")")
    }
}
