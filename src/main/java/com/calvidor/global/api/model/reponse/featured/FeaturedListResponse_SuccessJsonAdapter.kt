/*
 * Maps the success payload, an object with six keys, to FeaturedListResponse.Success and back.
 * Each key has its own adapter, built once from the Moshi instance in the constructor. Three
 * adapters are for List types built with Types.newParameterizedType so their element types are
 * kept, two are for nested objects and one is for a string. fromJson collects values into local
 * variables in whatever key order the JSON uses and then builds one Success. toJson writes the
 * keys in the order of the options table.
 */
package com.calvidor.global.api.model.reponse.featured

import com.calvidor.global.api.model.reponse.common.CategoryItem
import com.calvidor.global.api.model.reponse.common.ListSortItem
import com.calvidor.global.api.model.reponse.common.PaginationNumber
import com.calvidor.global.api.model.reponse.common.ProductListItem

import java.util.Objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeaturedListResponse_SuccessJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeaturedListResponse.Success>() {
    /**
     * selectName returns the position in this list, so "products" gives 4 and is routed to
     * productsAdapter. The list order and the when indices must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("featuredInfo", "category", "sort", "productCount", "products", "paginationNumber")
        private val featuredInfoAdapter: JsonAdapter<FeaturedInfo?> = moshi.adapter(
            FeaturedInfo::class.java,
        emptySet(), "featuredInfo")

        /**
         * The parameterized type List<CategoryItem> tells Moshi to decode each array element with
         * the CategoryItem adapter. Passing List::class.java alone would drop the element type.
         */
        private val categoryAdapter: JsonAdapter<List<CategoryItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CategoryItem::class.java), emptySet(),
    "category")

    private val sortAdapter: JsonAdapter<List<ListSortItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
    ListSortItem::class.java), emptySet(), "sort")

    private val productCountAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "productCount")

    private val productsAdapter: JsonAdapter<List<ProductListItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductListItem::class.java), emptySet(),
    "products")

    private val paginationNumberAdapter: JsonAdapter<PaginationNumber?> = moshi.adapter(PaginationNumber::class.java, emptySet(), "paginationNumber")


    /**
     * A missing key leaves its property null, so {"products":[]} yields a Success with an empty
     * products list and null in every other property.
     */
    override fun fromJson(reader: JsonReader): FeaturedListResponse.Success {
        var featuredInfo: FeaturedInfo? = null
        var category: List<CategoryItem>? = null
        var sort: List<ListSortItem>? = null
        var productCount: String? = null
        var products: List<ProductListItem>? = null
        var paginationNumber: PaginationNumber? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> featuredInfo = featuredInfoAdapter.fromJson(reader)
                1 -> category = categoryAdapter.fromJson(reader)
                2 -> sort = sortAdapter.fromJson(reader)
                3 -> productCount = productCountAdapter.fromJson(reader)
                4 -> products = productsAdapter.fromJson(reader)
                5 -> paginationNumber = paginationNumberAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discarding the values of unrecognised keys lets the payload carry extra
                    // properties without breaking parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeaturedListResponse.Success(
            featuredInfo = featuredInfo,
            category = category,
            sort = sort,
            productCount = productCount,
            products = products,
            paginationNumber = paginationNumber
        )
    }

    override fun toJson(writer: JsonWriter, success: FeaturedListResponse.Success?) {
        // The local shadows the parameter as a non-null value. Passing null throws
        // NullPointerException with this message.
        val success = Objects.requireNonNull(success,
            "value_ was null! Wrap in .nullSafe() to write nullable values.")!!
        writer.beginObject()
        writer.name("featuredInfo")
        featuredInfoAdapter.toJson(writer, success.featuredInfo)
        writer.name("category")
        categoryAdapter.toJson(writer, success.category)
        writer.name("sort")
        sortAdapter.toJson(writer, success.sort)
        writer.name("productCount")
        productCountAdapter.toJson(writer, success.productCount)
        writer.name("products")
        productsAdapter.toJson(writer, success.products)
        writer.name("paginationNumber")
        paginationNumberAdapter.toJson(writer, success.paginationNumber)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FeaturedListResponse.Success)"
    }
}
