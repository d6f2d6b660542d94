/*
 * Reads and writes the Success payload of a product list as a JSON object with keys "category",
 * "sort", "products" and "paginationNumber". Each key has its own adapter, obtained from Moshi
 * when this adapter is built. fromJson collects the four values into locals and builds one Success
 * once the object ends, while toJson writes them back in the same fixed order.
 */
package com.calvidor.global.api.model.reponse.product.list

import com.calvidor.global.api.model.reponse.common.CategoryGroup
import com.calvidor.global.api.model.reponse.common.ListSortItem
import com.calvidor.global.api.model.reponse.common.PaginationNumber
import com.calvidor.global.api.model.reponse.common.ProductListItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductListResponse_SuccessJsonAdapter(moshi: Moshi) : JsonAdapter<ProductListResponse.Success>() {
    /**
     * selectName returns the position of the key in this list, so the when branches 0 to 3 must
     * follow this exact order; a name that is not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "sort", "products", "paginationNumber")
    private val categoryAdapter: JsonAdapter<CategoryGroup> = moshi.adapter(CategoryGroup::class.java, emptySet(), "category")
    /**
     * MutableList::class.java is java.util.List on the JVM, so the requested type is
     * List<ListSortItem>. Moshi supplies a collection adapter that decodes each array element with
     * the ListSortItem adapter.
     */
    private val sortAdapter: JsonAdapter<List<ListSortItem>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, ListSortItem::class.java), emptySet(), "sort")
    private val productsAdapter: JsonAdapter<List<ProductListItem>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, ProductListItem::class.java), emptySet(), "products")
    private val paginationNumberAdapter: JsonAdapter<PaginationNumber> = moshi.adapter(PaginationNumber::class.java, emptySet(), "paginationNumber")
    override fun fromJson(reader: JsonReader): ProductListResponse.Success {
        reader.beginObject()
        var category: CategoryGroup? = null
        var sort: List<ListSortItem>? = null
        var products: List<ProductListItem>? = null
        var paginationNumber: PaginationNumber? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> category = categoryAdapter.fromJson(reader)
                1 -> sort = sortAdapter.fromJson(reader)
                2 -> products = productsAdapter.fromJson(reader)
                3 -> paginationNumber = paginationNumberAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductListResponse.Success(
                category,
                sort,
                products,
                paginationNumber
        )
    }

    /**
     * Every key is written even when its property is null. Whether a null then appears as a JSON
     * null or is left out depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ProductListResponse.Success?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        categoryAdapter.toJson(writer, value.category)
        writer.name("sort")
        sortAdapter.toJson(writer, value.sort)
        writer.name("products")
        productsAdapter.toJson(writer, value.products)
        writer.name("paginationNumber")
        paginationNumberAdapter.toJson(writer, value.paginationNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductListResponse.Success)"
}
