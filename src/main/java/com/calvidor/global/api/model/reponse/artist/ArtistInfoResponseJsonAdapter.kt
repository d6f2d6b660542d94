/*
 * Converts ArtistInfoResponse to and from a flat JSON object with the keys id, name, imageUrl,
 * category and products. fromJson starts every field as null and walks the object once. It sends
 * each recognised key to its adapter by its index in options, skips anything else and builds the
 * data class at the end. toJson writes the same keys in the same order and throws on a null value.
 */
package com.calvidor.global.api.model.reponse.artist

import com.calvidor.global.api.model.reponse.common.CategoryItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ArtistInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ArtistInfoResponse>() {
    /**
     * The index order matters: 0 to 2 feed the shared string adapter, 3 feeds the category adapter
     * and 4 feeds the product list adapter.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "name", "imageUrl", "category", "products")
    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    val categoryAdapter = moshi.adapter<CategoryItem>(CategoryItem::class.java, emptySet(), "category")
    /**
     * A list of ProductListItem has to be requested as a parameterized type, because the class
     * literal List::class.java alone carries no element type.
     */
    val productsAdapter = moshi.adapter<List<com.calvidor.global.api.model.reponse.common.ProductListItem>>(Types.newParameterizedType(List::class.java, com.calvidor.global.api.model.reponse.common.ProductListItem::class.java), emptySet(), "products")

    override fun fromJson(reader: JsonReader): ArtistInfoResponse {
        var id: String? = null
        var name: String? = null
        var imageUrl: String? = null
        var category: CategoryItem? = null
        var products: List<com.calvidor.global.api.model.reponse.common.ProductListItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> imageUrl = stringAdapter.fromJson(reader)
                3 -> category = categoryAdapter.fromJson(reader)
                4 -> products = productsAdapter.fromJson(reader)
                -1 -> {
                    // For example, a body of {"id":"a1","extra":5} sets id to "a1" and skips
                    // "extra" here, leaving name, imageUrl, category and products null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ArtistInfoResponse(id, name, imageUrl, category, products)
    }

    override fun toJson(writer: JsonWriter, value: ArtistInfoResponse?) {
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
        writer.name("category")
        categoryAdapter.toJson(writer, value.category)
        writer.name("products")
        productsAdapter.toJson(writer, value.products)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArtistInfoResponse)"
}
