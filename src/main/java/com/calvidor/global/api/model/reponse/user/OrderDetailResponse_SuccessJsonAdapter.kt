/*
 * Converts OrderDetailResponse.Success to and from a JSON object with seven keys. Nested values go
 * to delegates obtained from Moshi: a list adapter for artists with
 * OrderDetailResponse.OderArtistItemResponse elements, and object adapters for
 * ShippingAddressResponse and TotalPriceResponse. codeAdapter handles all four String fields. The
 * JSON key "id" is read into the property orderId and written back from it, so that is the only
 * field whose Kotlin and JSON names differ.
 */
package com.calvidor.global.api.model.reponse.user

import com.calvidor.global.api.model.reponse.cart.TotalPriceResponse
import com.calvidor.global.api.model.reponse.checkout.ShippingAddressResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderDetailResponse_SuccessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDetailResponse.Success>() {
    /**
     * These indices are the branch numbers in fromJson, e.g. "shipping" is 5 and "totalPrice" is
     * 6; reordering the table requires reordering the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("artists", "code", "createdAt", "id", "paymentLabel",
        "shipping", "totalPrice")

    /**
     * Types.newParameterizedType builds the List<OderArtistItemResponse> type so Moshi can resolve
     * the element adapter; a JSON null list reads as null.
     */
    private val artistsAdapter: JsonAdapter<List<OrderDetailResponse.OderArtistItemResponse>?> = moshi.adapter<List<OrderDetailResponse.OderArtistItemResponse>?>(Types.newParameterizedType(List::class.java,
        OrderDetailResponse.OderArtistItemResponse::class.java), setOf(), "artists")

    /**
     * Shared by code, createdAt, id and paymentLabel.
     */
    private val codeAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf(), "code")

    private val shippingAdapter: JsonAdapter<ShippingAddressResponse?> = moshi.adapter<ShippingAddressResponse?>(ShippingAddressResponse::class.java,
        setOf(), "shipping")

    private val totalPriceAdapter: JsonAdapter<TotalPriceResponse?> = moshi.adapter<TotalPriceResponse?>(TotalPriceResponse::class.java,
        setOf(), "totalPrice")

    /**
     * Every property is nullable, so an absent key just stays null rather than failing the read;
     * unknown keys are skipped name-then-value, and a repeated key keeps the last value.
     */
    override fun fromJson(reader: JsonReader): OrderDetailResponse.Success {
        reader.beginObject()
        var artists: List<OrderDetailResponse.OderArtistItemResponse>? = null
        var code: String? = null
        var createdAt: String? = null
        var id: String? = null
        var paymentLabel: String? = null
        var shipping: ShippingAddressResponse? = null
        var totalPrice: TotalPriceResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> artists = artistsAdapter.fromJson(reader)
                1 -> code = codeAdapter.fromJson(reader)
                2 -> createdAt = codeAdapter.fromJson(reader)
                // The JSON id is stored in orderId.
                3 -> id = codeAdapter.fromJson(reader)
                4 -> paymentLabel = codeAdapter.fromJson(reader)
                5 -> shipping = shippingAdapter.fromJson(reader)
                6 -> totalPrice = totalPriceAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderDetailResponse.Success(
            artists = artists,
            code = code,
            createdAt = createdAt,
            orderId = id,
            paymentLabel = paymentLabel,
            shipping = shipping,
            totalPrice = totalPrice
        )
    }

    /**
     * A null Success throws; nullSafe() is needed to write null. The seven names are emitted in
     * the same order as options, with "id" taken from orderId.
     */
    override fun toJson(writer: JsonWriter, value_: OrderDetailResponse.Success?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("artists")
        artistsAdapter.toJson(writer, value_.artists)

        writer.name("code")
        codeAdapter.toJson(writer, value_.code)

        writer.name("createdAt")
        codeAdapter.toJson(writer, value_.createdAt)

        writer.name("id")
        codeAdapter.toJson(writer, value_.orderId)

        writer.name("paymentLabel")
        codeAdapter.toJson(writer, value_.paymentLabel)

        writer.name("shipping")
        shippingAdapter.toJson(writer, value_.shipping)

        writer.name("totalPrice")
        totalPriceAdapter.toJson(writer, value_.totalPrice)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderDetailResponse.Success)"
}
