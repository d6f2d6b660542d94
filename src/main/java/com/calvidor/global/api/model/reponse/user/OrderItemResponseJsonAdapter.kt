/*
 * Converts OrderItemResponse to and from a JSON object whose four keys match its property names.
 * Each key has its own delegate from Moshi: object adapters for ArtistResponse and
 * ProductResponse, a String adapter for price and a list adapter for the DecoratedString status
 * entries. fromJson leaves absent keys null and skips unknown ones, keeping the last value of a
 * repeated key. toJson writes the four names in table order.
 */
package com.calvidor.global.api.model.reponse.user

import com.calvidor.global.api.model.reponse.common.ArtistResponse
import com.calvidor.global.api.model.reponse.common.DecoratedString
import com.calvidor.global.api.model.reponse.common.ProductResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderItemResponse>() {
    /**
     * selectName returns these positions, 0 to 3, which fromJson's branches match; -1 means a key
     * outside the table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("artist", "price", "product", "status")

    private val artistAdapter: JsonAdapter<ArtistResponse?> = moshi.adapter<ArtistResponse?>(ArtistResponse::class.java,
        setOf(), "artist")

    private val priceAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf(), "price")

    private val productAdapter: JsonAdapter<ProductResponse?> = moshi.adapter<ProductResponse?>(ProductResponse::class.java,
        setOf(), "product")

    private val statusAdapter: JsonAdapter<List<DecoratedString>?> = moshi.adapter<List<DecoratedString>?>(Types.newParameterizedType(List::class.java,
        DecoratedString::class.java), setOf(), "status")

    override fun fromJson(reader: JsonReader): OrderItemResponse {
        reader.beginObject()
        var artist: ArtistResponse? = null
        var price: String? = null
        var product: ProductResponse? = null
        var status: List<DecoratedString>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> artist = artistAdapter.fromJson(reader)
                1 -> price = priceAdapter.fromJson(reader)
                2 -> product = productAdapter.fromJson(reader)
                3 -> status = statusAdapter.fromJson(reader)
                -1 -> {
                    // The name must be skipped first because selectName does not consume an
                    // unmatched name; skipValue then discards the whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderItemResponse(
            artist = artist,
            price = price,
            product = product,
            status = status
        )
    }

    /**
     * Throws for a null item; wrap in nullSafe() to emit null instead. Null properties are handed
     * to their delegates, and their names appear only if the writer serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value_: OrderItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("artist")
        artistAdapter.toJson(writer, value_.artist)

        writer.name("price")
        priceAdapter.toJson(writer, value_.price)

        writer.name("product")
        productAdapter.toJson(writer, value_.product)

        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderItemResponse)"
}
