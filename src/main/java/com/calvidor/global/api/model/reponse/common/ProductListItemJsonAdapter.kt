/*
 * Reads and writes ProductListItem as a JSON object, routing each key through a name table and one
 * of four Moshi adapters built from the given Moshi. fromJson collects ten nullable locals and
 * builds the item at the end, so missing keys become null. toJson writes the same ten keys in the
 * same order. The nested artist and review objects go through the adapters Moshi supplies for
 * ArtistInfo and ReviewInfo, so their own key mapping happens there.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductListItemJsonAdapter(moshi: Moshi) : JsonAdapter<ProductListItem>() {
    override fun fromJson(reader: JsonReader): ProductListItem? {
        var id: String? = null
        var imageUrl: String? = null
        var isWish: Boolean? = null
        var name: String? = null
        var originalPrice: String? = null
        var saleRate: String? = null
        var salesPrice: String? = null
        var status: String? = null
        var artistInfo: ProductListItem.ArtistInfo? = null
        var reviewInfo: ProductListItem.ReviewInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each index is a position in options, so reordering that list without renumbering
            // these branches would store values in the wrong property. -1 marks a key that is not
            // in the table, and it is skipped together with its value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> imageUrl = stringAdapter.fromJson(reader)
                // The JSON key "isWish" is kept in a local of that name and passed as the
                // isFavorite constructor argument.
                2 -> isWish = booleanAdapter.fromJson(reader)
                3 -> name = stringAdapter.fromJson(reader)
                4 -> originalPrice = stringAdapter.fromJson(reader)
                5 -> saleRate = stringAdapter.fromJson(reader)
                6 -> salesPrice = stringAdapter.fromJson(reader)
                7 -> status = stringAdapter.fromJson(reader)
                8 -> artistInfo = artistInfoAdapter.fromJson(reader)
                9 -> reviewInfo = reviewInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor arguments follow the data class's declaration order, from id through
        // reviewInfo.
        return ProductListItem(
            id,
            imageUrl,
            isWish,
            name,
            originalPrice,
            saleRate,
            salesPrice,
            status,
            artistInfo,
            reviewInfo
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductListItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("isWish")
        // Writes isFavorite back under "isWish", and further down writes artistInfo and reviewInfo
        // under "artist" and "reviewSummary", mirroring the read side.
        booleanAdapter.toJson(writer, value.isFavorite)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("originalPrice")
        stringAdapter.toJson(writer, value.originalPrice)
        writer.name("saleRate")
        stringAdapter.toJson(writer, value.saleRate)
        writer.name("salesPrice")
        stringAdapter.toJson(writer, value.salesPrice)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("artist")
        artistInfoAdapter.toJson(writer, value.artistInfo)
        writer.name("reviewSummary")
        reviewInfoAdapter.toJson(writer, value.reviewInfo)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductListItem)"
    }

    private val options = JsonReader.Options.of(
        "id",
        "imageUrl",
        "isWish",
        "name",
        "originalPrice",
        "saleRate",
        "salesPrice",
        "status",
        "artist",
        "reviewSummary"
    )
    /**
     * One String adapter serves all six string fields. Its last argument is not a JSON key; the
     * keys come from options.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "id"
    )
    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaObjectType,
        emptySet(),
        "isFavorite"
    )
    private val artistInfoAdapter = moshi.adapter<ProductListItem.ArtistInfo>(
        ProductListItem.ArtistInfo::class.java,
        emptySet(),
        "artistInfo"
    )
    private val reviewInfoAdapter = moshi.adapter<ProductListItem.ReviewInfo>(
        ProductListItem.ReviewInfo::class.java,
        emptySet(),
        "reviewInfo"
    )
}
