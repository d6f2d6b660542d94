/*
 * Converts ArtistUnitResponse.Success to and from a JSON object with keys "artist" and "products".
 * The artist goes through an ArtistProfile adapter and the list through a List<ProductResponse>
 * adapter, both taken from the same Moshi instance. Keys may arrive in any order; a repeated key
 * keeps its last value, and an absent key stays null.
 */
package com.calvidor.global.api.model.reponse.product.detail

import com.calvidor.global.api.model.reponse.artist.ArtistProfile
import com.calvidor.global.api.model.reponse.common.ProductResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Objects

class ArtistUnitResponse_SuccessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArtistUnitResponse.Success>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("artist", "products")

    private val artistAdapter: JsonAdapter<ArtistProfile?> =
        moshi.adapter(ArtistProfile::class.java, emptySet(), "artist")

    /**
     * Types.newParameterizedType keeps the element type, so list entries are parsed as
     * ProductResponse rather than as untyped maps.
     */
    private val productsAdapter: JsonAdapter<List<ProductResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductResponse::class.java), emptySet(), "products")

    override fun fromJson(reader: JsonReader): ArtistUnitResponse.Success {
        var artist: ArtistProfile? = null
        var products: List<ProductResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    artist = artistAdapter.fromJson(reader)
                }

                1 -> {
                    products = productsAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that the enclosing reader, such as the success branch of
        // the outer adapter, resumes at the next name.
        reader.endObject()
        return ArtistUnitResponse.Success(
            artist,
            products
            )
    }

    override fun toJson(writer: JsonWriter, value_: ArtistUnitResponse.Success?) {
        val value = Objects.requireNonNull<ArtistUnitResponse.Success>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("artist")
        artistAdapter.toJson(writer, value.artist)
        writer.name("products")
        // If the writer has serializeNulls turned off, a null list is dropped together with its
        // name.
        productsAdapter.toJson(writer, value.products)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArtistUnitResponse.Success)"

}
