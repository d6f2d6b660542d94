/*
 * Converts CategoryUnitResponse.Success to and from a JSON object with keys categoryId,
 * categoryName, label and products. One String adapter serves the three text fields and a
 * List<ProductListItem> adapter serves the list. fromJson fills locals as keys arrive and builds
 * the data class after the closing brace, so absent keys stay null and a repeated key keeps its
 * last value.
 */
package com.calvidor.global.api.model.reponse.product.detail

import com.calvidor.global.api.model.reponse.common.ProductListItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Objects

class CategoryUnitResponse_SuccessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryUnitResponse.Success>() {

    /**
     * selectName returns the position in this list, 0 to 3, which matches the four when branches
     * below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("categoryId", "categoryName", "label", "products")

    /**
     * Shared by categoryId, categoryName and label, since all three are nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "categoryId")

    /**
     * The parameterized type keeps ProductListItem as the element type used to parse each list
     * entry.
     */
    private val productsAdapter: JsonAdapter<List<ProductListItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductListItem::class.java), emptySet(), "products")

    override fun fromJson(reader: JsonReader): CategoryUnitResponse.Success {
        var categoryId: String? = null
        var categoryName: String? = null
        var label: String? = null
        var products: List<ProductListItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    categoryId = stringAdapter.fromJson(reader)
                }

                1 -> {
                    categoryName = stringAdapter.fromJson(reader)
                }

                2 -> {
                    label = stringAdapter.fromJson(reader)
                }

                3 -> {
                    products = productsAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped name first, then value; for example,
                    // {"label":"A","extra":[1]} sets label and leaves the other fields null.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CategoryUnitResponse.Success(
            categoryId,
            categoryName,
            label,
            products
            )
    }

    /**
     * Keys are written in declaration order, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: CategoryUnitResponse.Success?) {
        val value = Objects.requireNonNull<CategoryUnitResponse.Success>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("categoryId")
        stringAdapter.toJson(writer, value.categoryId)
        writer.name("categoryName")
        stringAdapter.toJson(writer, value.categoryName)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("products")
        productsAdapter.toJson(writer, value.products)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CategoryUnitResponse.Success)"

}
