/*
 * Converts CategoryItem to and from a JSON object with string id and name and a boolean
 * isSelected. fromJson matches each key against options, stores the value in a local and skips
 * keys it does not know. toJson writes the three keys in a fixed order.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CategoryItemJsonAdapter(moshi: Moshi): JsonAdapter<CategoryItem>() {

    val options: Options = Options.of("id", "isSelected", "name")
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * javaObjectType gives java.lang.Boolean rather than the primitive boolean, which matches the
     * nullable Boolean? field.
     */
    val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSelected")

    override fun fromJson(reader: JsonReader): CategoryItem? {
        var id: String? = null
        var selected: Boolean? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns only 0 to 2 or -1, so these four branches cover every result.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> selected = booleanAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CategoryItem(id, selected, name)
    }

    override fun toJson(writer: JsonWriter, value: CategoryItem?) {
        var value: CategoryItem? = value
        // A null value is refused here, so callers that may pass null need the adapter wrapped
        // with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value.isSelected)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CategoryItem)"
    }
}
