/*
 * Reads and writes the cart list Success object as JSON with three keys: artists, totalPrice and
 * shippingMessage. The two list fields go through collection adapters built from parameterized
 * List types, and totalPrice goes through the TotalPriceResponse adapter; all three are resolved
 * from Moshi once, in the constructor. fromJson fills local variables as keys arrive and then
 * calls the Success constructor with named arguments. toJson writes the three keys in a fixed
 * order.
 */
package com.calvidor.global.api.model.reponse.cart

import com.calvidor.global.api.model.reponse.common.ArtistItemResponse
import com.calvidor.global.api.model.reponse.common.DecoratedString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CartListResponse_SuccessJsonAdapter(moshi: Moshi) : JsonAdapter<CartListResponse.Success>() {
    /**
     * selectName returns 0, 1 or 2 in this order, and these indexes match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "artists",
        "totalPrice",
        "shippingMessage"
    )
    /**
     * Builds the type List<ArtistItemResponse> so that Moshi supplies a list adapter that decodes
     * each array element with the ArtistItemResponse adapter.
     */
    private val artistsAdapter: JsonAdapter<List<ArtistItemResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ArtistItemResponse::class.java
            ),
            emptySet(),
            "artists"
        )
    private val totalPriceAdapter: JsonAdapter<TotalPriceResponse?> =
        moshi.adapter(TotalPriceResponse::class.java,
            emptySet(),
            "totalPrice"
        )
    /**
     * Uses the same pattern for List<DecoratedString>: a JSON array of three objects becomes a
     * list of three DecoratedString values.
     */
    private val shippingMessageAdapter: JsonAdapter<List<DecoratedString>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DecoratedString::class.java
            ),
            emptySet(),
            "shippingMessage"
        )

    override fun fromJson(reader: JsonReader): CartListResponse.Success? {
        reader.beginObject()
        var artists: List<ArtistItemResponse>? = null
        var totalPrice: TotalPriceResponse? = null
        var shippingMessage: List<DecoratedString>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> artists = artistsAdapter.fromJson(reader)
                1 -> totalPrice = totalPriceAdapter.fromJson(reader)
                2 -> shippingMessage = shippingMessageAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognized keys are consumed with their values, so extra payload fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that never appeared is passed as null; for example, a payload holding only
        // artists gives null totalPrice and null shippingMessage.
        return CartListResponse.Success(
            artists = artists,
            totalPrice = totalPrice,
            shippingMessage = shippingMessage
        )
    }

    override fun toJson(writer: JsonWriter, value: CartListResponse.Success?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("artists")
        artistsAdapter.toJson(writer, value.artists)
        writer.name("totalPrice")
        totalPriceAdapter.toJson(writer, value.totalPrice)
        writer.name("shippingMessage")
        shippingMessageAdapter.toJson(writer, value.shippingMessage)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("CartListResponse.Success")
            .append(')')
    }
}
