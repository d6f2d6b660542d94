/*
 * Converts SearchResultResponse.Success to and from a JSON object with the keys sort, products and
 * paginationNumber. Two list adapters and one object adapter are taken from Moshi once, at
 * construction, and reused on every call. fromJson routes each known key to its adapter by its
 * position in options, and toJson writes the three keys in that same order.
 */
package com.calvidor.global.api.model.reponse.search

import com.calvidor.global.api.model.reponse.common.ListSortItem
import com.calvidor.global.api.model.reponse.common.PaginationNumber
import com.calvidor.global.api.model.reponse.common.ProductListItem
import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchResultResponse_SuccessJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultResponse.Success>() {

    /**
     * Order matters here: indices 0, 1 and 2 are what the when branches in fromJson match on.
     */
    val options: JsonReader.Options = JsonReader.Options.of("sort", "products", "paginationNumber")
    /**
     * The Types call builds the List<ListSortItem> type, so Moshi returns an adapter that reads
     * ListSortItem elements inside a list rather than a raw List.
     */
    val listOfListSortItemNullableAdapter: JsonAdapter<List<ListSortItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ListSortItem::class.java), setOf(), "sort")
    val listOfProductListItemNullableAdapter: JsonAdapter<List<ProductListItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductListItem::class.java), setOf(), "products")
    val nullablePaginationNumberAdapter: JsonAdapter<PaginationNumber?> = moshi.adapter(PaginationNumber::class.java, setOf(), "paginationNumber")

    override fun fromJson(reader: JsonReader): SearchResultResponse.Success {
        reader.beginObject()
        var sort: List<ListSortItem>? = null
        var products: List<ProductListItem>? = null
        var paginationNumber: PaginationNumber? = null
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            // Unknown keys are skipped along with their values, so extra fields in the object
            // don't break parsing.
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }

            when (index) {
                0 -> sort = listOfListSortItemNullableAdapter.fromJson(reader)
                1 -> products = listOfProductListItemNullableAdapter.fromJson(reader)
                2 -> paginationNumber = nullablePaginationNumberAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Any key that is not present stays null, so {"products":[]} yields an empty products list
        // with sort and paginationNumber null.
        return SearchResultResponse.Success(sort = sort, products = products, paginationNumber = paginationNumber)
    }

    override fun toJson(writer: JsonWriter, success: SearchResultResponse.Success?) {
        Objects.requireNonNull(success, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sort")
        listOfListSortItemNullableAdapter.toJson(writer, success?.sort)
        writer.name("products")
        listOfProductListItemNullableAdapter.toJson(writer, success?.products)
        writer.name("paginationNumber")
        nullablePaginationNumberAdapter.toJson(writer, success?.paginationNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultResponse.Success)"
}
