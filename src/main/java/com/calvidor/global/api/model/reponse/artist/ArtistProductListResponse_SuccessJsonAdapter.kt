/*
 * Maps the "success" object of an artist product list reply to ArtistProductListResponse.Success
 * and back. Each field has its own adapter, fetched from Moshi once at construction, so nested
 * types such as ArtistProfile and PaginationNumber are parsed by whatever adapters Moshi resolves
 * for them. fromJson accepts the four keys in any order, skips unknown ones with their whole value
 * and leaves absent ones null. toJson writes the four keys in a fixed order.
 */
package com.calvidor.global.api.model.reponse.artist

import com.calvidor.global.api.model.reponse.common.ListSortItem
import com.calvidor.global.api.model.reponse.common.PaginationNumber
import com.calvidor.global.api.model.reponse.common.ProductListItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * {
    "fail": null,
    "success": {
        "artist": {
        },
        "sort": [
        ],
        "products": [
        ...  0~N
        ],
        "paginationNumber": {
        }
    }
 * }
 */

class ArtistProductListResponse_SuccessJsonAdapter(moshi: Moshi) : JsonAdapter<ArtistProductListResponse.Success>() {
    /**
     * The index of each name here is the branch number used in fromJson, so reordering this list
     * without reordering the branches sends values to the wrong adapter.
     */
    val options: JsonReader.Options = JsonReader.Options.of("artist", "sort", "products", "paginationNumber")
    val artistAdapter = moshi.adapter<ArtistProfile>(ArtistProfile::class.java, emptySet(), "artist")
    /**
     * Both lists need parameterized types built with Types so that Moshi knows the element class.
     * An empty JSON array yields an empty list, while a missing key leaves the field null.
     */
    val sortAdapter = moshi.adapter<List<ListSortItem>>(Types.newParameterizedType(List::class.java, ListSortItem::class.java), emptySet(), "sort")
    val productsAdapter =
        moshi.adapter<List<ProductListItem>>(Types.newParameterizedType(List::class.java, ProductListItem::class.java), emptySet(), "products")
    val paginationNumberAdapter = moshi.adapter<PaginationNumber>(PaginationNumber::class.java, emptySet(), "paginationNumber")

    override fun fromJson(reader: JsonReader): ArtistProductListResponse.Success {
        var artist: ArtistProfile? = null
        var sort: List<ListSortItem>? = null
        var products: List<ProductListItem>? = null
        var paginationNumber: PaginationNumber? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> artist = artistAdapter.fromJson(reader)
                1 -> sort = sortAdapter.fromJson(reader)
                2 -> products = productsAdapter.fromJson(reader)
                3 -> paginationNumber = paginationNumberAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // Skipping the value as well as the name matters for nested unknowns: an extra
                    // object or array is consumed whole, so the loop resumes at the next key of
                    // this object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ArtistProductListResponse.Success(artist, sort, products, paginationNumber)
    }

    override fun toJson(writer: JsonWriter, value: ArtistProductListResponse.Success?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("artist")
        artistAdapter.toJson(writer, value.artist)
        writer.name("sort")
        sortAdapter.toJson(writer, value.sort)
        writer.name("products")
        productsAdapter.toJson(writer, value.products)
        writer.name("paginationNumber")
        paginationNumberAdapter.toJson(writer, value.paginationNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArtistProductListResponse.Success)"
}
