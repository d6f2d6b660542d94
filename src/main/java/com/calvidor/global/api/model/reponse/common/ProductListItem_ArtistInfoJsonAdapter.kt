/*
 * Converts ArtistInfo to and from a JSON object with keys id and profileName, using one shared
 * String adapter for both. fromJson reads the keys in any order, keeps the last value seen for
 * each, and builds the object once the object closes. toJson writes both keys in a fixed order.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductListItem_ArtistInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ProductListItem.ArtistInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "profileName")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): ProductListItem.ArtistInfo {
        reader.beginObject()
        var id: String? = null
        var profileName: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed. Unknown
            // keys are skipped, so extra fields do not fail parsing. A missing key leaves its
            // field null.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> profileName = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductListItem.ArtistInfo(id, profileName)
    }

    override fun toJson(writer: JsonWriter, value: ProductListItem.ArtistInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("profileName")
        // The property read here is name, but it is written under the profileName key that
        // fromJson reads.
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductListItem.ArtistInfo)"
    }
}
