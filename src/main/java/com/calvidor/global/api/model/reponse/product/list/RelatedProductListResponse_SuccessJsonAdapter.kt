/*
 * Converts the success body of a related-product list between JSON and
 * RelatedProductListResponse.Success using Moshi. Each of the five properties has a delegate
 * adapter fetched once from Moshi in the constructor. fromJson streams the object's names, routes
 * each value to its delegate and builds the result at the end, while toJson writes the same five
 * names back in a fixed order.
 */
package com.calvidor.global.api.model.reponse.product.list

import com.calvidor.global.api.model.reponse.common.PaginationNumber
import com.calvidor.global.api.model.reponse.common.ProductListItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RelatedProductListResponse_SuccessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RelatedProductListResponse.Success>() {

    /**
     * The when branches in fromJson match on positions in this list, so reordering the names means
     * reordering the branches; for example "products" is index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("baseProductTitle", "productsTitle", "baseProduct", "products", "paginationNumber")

    /**
     * One String adapter serves both baseProductTitle and productsTitle.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "baseProductTitle")
    private val baseProductAdapter: JsonAdapter<RelatedBaseProductResponse> = moshi.adapter(RelatedBaseProductResponse::class.java, emptySet(), "baseProduct")
    /**
     * MutableList::class.java is java.util.List on the JVM, so this resolves an adapter for
     * List<ProductListItem>.
     */
    private val productsAdapter: JsonAdapter<List<ProductListItem>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, ProductListItem::class.java), emptySet(), "products")
    private val paginationNumberAdapter: JsonAdapter<PaginationNumber> = moshi.adapter(PaginationNumber::class.java, emptySet(), "paginationNumber")

    override fun fromJson(reader: JsonReader): RelatedProductListResponse.Success? {
        var baseProductTitle: String? = null
        var productsTitle: String? = null
        var baseProduct: RelatedBaseProductResponse? = null
        var products: List<ProductListItem>? = null
        var paginationNumber: PaginationNumber? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order; a key that appears twice keeps its last value, and a
            // missing key leaves its variable null.
            when (reader.selectName(options)) {
                0 -> baseProductTitle = stringAdapter.fromJson(reader)
                1 -> productsTitle = stringAdapter.fromJson(reader)
                2 -> baseProduct = baseProductAdapter.fromJson(reader)
                3 -> products = productsAdapter.fromJson(reader)
                4 -> paginationNumber = paginationNumberAdapter.fromJson(reader)
                -1 -> {
                    // Names not in options give -1, and both the name and its value are skipped,
                    // so extra server fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is checked for presence, so an empty object {} yields a Success with all five
        // properties null.
        return RelatedProductListResponse.Success(
            baseProductTitle = baseProductTitle,
            productsTitle = productsTitle,
            baseProduct = baseProduct,
            products = products,
            paginationNumber = paginationNumber
        )
    }

    override fun toJson(writer: JsonWriter, value: RelatedProductListResponse.Success?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("baseProductTitle")
        stringAdapter.toJson(writer, value.baseProductTitle)
        writer.name("productsTitle")
        stringAdapter.toJson(writer, value.productsTitle)
        writer.name("baseProduct")
        baseProductAdapter.toJson(writer, value.baseProduct)
        writer.name("products")
        productsAdapter.toJson(writer, value.products)
        writer.name("paginationNumber")
        paginationNumberAdapter.toJson(writer, value.paginationNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RelatedProductListResponse.Success)"
}
