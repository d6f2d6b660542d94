/*
 * Reads and writes ListSortItem as a JSON object by matching each key against a fixed name table.
 * Each value goes to a typed Moshi adapter built once from the Moshi passed in. fromJson fills
 * three locals and then builds the item, and toJson writes the same three keys back in the same
 * order, so its output reads back through fromJson.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ListSortItemJsonAdapter(moshi: Moshi) : JsonAdapter<ListSortItem>() {
    override fun fromJson(reader: JsonReader): ListSortItem? {
        var isSelected: Boolean? = null
        var key: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key, whose name
            // and value are then skipped so unknown fields never fail the read. A repeated key
            // overwrites the earlier value, a missing key leaves null, and "label" and "text"
            // share one String adapter.
            when (reader.selectName(options)) {
                0 -> isSelected = isSelectedAdapter.fromJson(reader)
                1 -> key = keyAdapter.fromJson(reader)
                2 -> name = keyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListSortItem(isSelected, key, name)
    }

    override fun toJson(writer: JsonWriter, value: ListSortItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isSelected")
        isSelectedAdapter.toJson(writer, value.isSelected)
        writer.name("label")
        keyAdapter.toJson(writer, value.key)
        writer.name("text")
        keyAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ListSortItem)"
    }

    private val options = JsonReader.Options.of("isSelected", "label", "text")
    private val isSelectedAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaObjectType, emptySet(), "isSelected"
    )
    private val keyAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "key"
    )
}
