/*
 * Converts ExploreCategoryResponse.Success to and from a JSON object with a single "categories"
 * list. The list adapter is requested for List<ExploreCategory>, so each array element is decoded
 * by the adapter Moshi provides for ExploreCategory. Any other keys in the object are skipped. A
 * missing "categories" key gives a Success with a null list.
 */
package com.calvidor.global.api.model.reponse.explore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ExploreCategoryResponse_SuccessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExploreCategoryResponse.Success>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("categories")

    private val categoriesAdapter: JsonAdapter<List<ExploreCategory>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ExploreCategory::class.java),
            emptySet(),
            "categories"
        )

    override fun toString(): String = "GeneratedJsonAdapter(ExploreCategoryResponse.Success)"

    override fun fromJson(reader: JsonReader): ExploreCategoryResponse.Success {
        var categories: List<ExploreCategory>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> categories = categoriesAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object here lets whatever read this value continue with its next key.
        reader.endObject()
        return ExploreCategoryResponse.Success(
            categories = categories
        )
    }

    override fun toJson(writer: JsonWriter, value: ExploreCategoryResponse.Success?) {
        // A null Success throws instead of being written as JSON null; wrap the adapter with
        // nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        categoriesAdapter.toJson(writer, value.categories)
        writer.endObject()
    }
}
