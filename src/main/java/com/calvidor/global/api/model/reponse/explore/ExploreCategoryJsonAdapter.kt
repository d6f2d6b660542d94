/*
 * Maps ExploreCategory to and from a JSON object with "id", "name" and "imageUrl" string members.
 * Reading accepts keys in any order and skips unknown ones. An absent key leaves its property
 * null, so an empty object yields a category with all three null. Writing emits the three names in
 * a fixed order.
 */
package com.calvidor.global.api.model.reponse.explore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExploreCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExploreCategory>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "imageUrl")

    /**
     * One String adapter serves all three fields because they share a type and carry no qualifier
     * annotations; "id" is only the field name passed with the lookup.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(ExploreCategory)"

    override fun fromJson(reader: JsonReader): ExploreCategory {
        var id: String? = null
        var name: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> imageUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs only once hasNext is false, consuming the closing brace so the reader is
        // positioned after this object.
        reader.endObject()
        return ExploreCategory(
            id = id,
            name = name,
            imageUrl = imageUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: ExploreCategory?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }
}
