/*
 * Reads and writes HomeArtist as a JSON object with Moshi's streaming API. Each field type has its
 * own delegate adapter, taken from the Moshi instance at construction, so nested category and
 * product objects are decoded by whatever adapters Moshi holds for those types. fromJson collects
 * values into nullable locals while scanning keys in any order, and builds the HomeArtist after
 * endObject. toJson emits the six fields in a fixed order.
 */
package com.calvidor.global.api.model.reponse.home

import com.calvidor.global.api.model.reponse.common.CategoryItem
import com.calvidor.global.api.model.reponse.common.ProductListItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeArtistJsonAdapter (moshi: Moshi) : JsonAdapter<HomeArtist>() {

    /**
     * A key's position in this list is the index selectName returns; for example "isFollow" is 3
     * and "products" is 5. Reordering the list without updating the when branches would store
     * values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "imageUrl", "isFollow", "category", "products")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be read as null instead of
     * needing a primitive value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollow")
    private val nullableCategoryItemAdapter: JsonAdapter<CategoryItem?> = moshi.adapter(CategoryItem::class.java, emptySet(), "category")
    /**
     * Types.newParameterizedType builds the List<ProductListItem> type, so each array element is
     * decoded by the ProductListItem adapter.
     */
    private val nullableListOfProductListItemAdapter: JsonAdapter<List<ProductListItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductListItem::class.java), emptySet(), "products")

    override fun toString(): String {
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter")
        sb.append('(')
        sb.append("HomeArtist")
        sb.append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): HomeArtist {
        reader.beginObject()

        var id: String? = null
        var name: String? = null
        var imageUrl: String? = null
        // The value is held as follow here and passed to the isFollow parameter; the JSON key
        // stays "isFollow".
        var follow: Boolean? = null
        var category: CategoryItem? = null
        var products: List<ProductListItem>? = null

        while (reader.hasNext()) {
            // -1 means the key is not in options, so both its name and value are skipped. Absent
            // keys leave their local null, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    follow = nullableBooleanAdapter.fromJson(reader)
                }
                4 -> {
                    category = nullableCategoryItemAdapter.fromJson(reader)
                }
                5 -> {
                    products = nullableListOfProductListItemAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()

        return HomeArtist(
                id = id,
                name = name,
                imageUrl = imageUrl,
                isFollow = follow,
                category = category,
                products = products
        )
    }

    override fun toJson(writer: JsonWriter, data: HomeArtist?) {
        // A null top-level value is rejected; callers needing null output must wrap the adapter
        // with nullSafe().
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, data.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, data.name)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, data.imageUrl)
        writer.name("isFollow")
        nullableBooleanAdapter.toJson(writer, data.isFollow)
        writer.name("category")
        nullableCategoryItemAdapter.toJson(writer, data.category)
        writer.name("products")
        nullableListOfProductListItemAdapter.toJson(writer, data.products)
        writer.endObject()
    }
}
