/*
 * Converts a flat JSON object of six string properties to and from a FeaturedInfo, reading the
 * names in any order and writing them in one fixed order. One string adapter, taken from the Moshi
 * instance at construction, handles every property in both directions. The options table links
 * each JSON name to the index that fromJson switches on.
 */
package com.calvidor.global.api.model.reponse.featured

import java.util.Objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeaturedInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeaturedInfo>() {
    /**
     * Positions in this list are the indices selectName returns, so "id" gives 0 and "endedAt"
     * gives 5. Reordering the names without reordering the when branches would store values in the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "description",
        "mainImageUrl",
        "type",
        "endedAt"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    /**
     * A key absent from the JSON leaves its variable null. A repeated key overwrites the earlier
     * value, so {"id":"a","id":"b"} yields id "b".
     */
    override fun fromJson(reader: JsonReader): FeaturedInfo {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var mainImageUrl: String? = null
        var type: String? = null
        var endedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader)
                3 -> mainImageUrl = stringAdapter.fromJson(reader)
                4 -> type = stringAdapter.fromJson(reader)
                5 -> endedAt = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value pending, so skipValue discards it,
                    // whether a scalar or a nested structure, before the loop reads the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeaturedInfo(
            id = id,
            title = title,
            description = description,
            mainImageUrl = mainImageUrl,
            type = type,
            endedAt = endedAt
        )
    }

    override fun toJson(writer: JsonWriter, value: FeaturedInfo?) {
        // Passing null throws NullPointerException with this message instead of writing anything.
        val nonNullValue: FeaturedInfo = Objects.requireNonNull<FeaturedInfo>(
            value, "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, nonNullValue.id)
        writer.name("title")
        stringAdapter.toJson(writer, nonNullValue.title)
        writer.name("description")
        stringAdapter.toJson(writer, nonNullValue.description)
        writer.name("mainImageUrl")
        stringAdapter.toJson(writer, nonNullValue.mainImageUrl)
        writer.name("type")
        stringAdapter.toJson(writer, nonNullValue.type)
        writer.name("endedAt")
        stringAdapter.toJson(writer, nonNullValue.endedAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeaturedInfo)"
}
