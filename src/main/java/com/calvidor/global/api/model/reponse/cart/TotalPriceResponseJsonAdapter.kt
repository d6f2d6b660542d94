/*
 * Converts between TotalPriceResponse and a JSON object of four price strings and four Double
 * fields whose keys end in "Data". fromJson walks the object key by key and matches each name
 * against options. It then reads the value with the shared string adapter or the shared Double
 * adapter, chosen by the matched index. toJson writes all eight keys in one fixed order. Both
 * adapters are obtained from Moshi once, when this adapter is built, and are reused on every call.
 */
package com.calvidor.global.api.model.reponse.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * com.calvidor.global.api.model.reponse.cart.TotalPriceResponse 의
 * [JsonAdapter]
 */
class TotalPriceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TotalPriceResponse>() {

    /**
     * The position of each name here is the index that the when in fromJson matches on, so
     * reordering or inserting a name means renumbering those branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("paymentPrice", "productPrice", "shippingFee", "couponDiscountPrice",
                    "paymentPriceData", "productPriceData", "shippingFeeData", "couponDiscountPriceData")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "paymentPrice")

    /**
     * javaObjectType asks for the boxed java.lang.Double, so the adapter can read and write null;
     * the primitive double class could not.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "paymentPriceData")

    override fun fromJson(reader: JsonReader): TotalPriceResponse {
        reader.beginObject()
        // Every field starts as null, so a key missing from the JSON leaves that constructor
        // argument null rather than failing.
        var paymentPrice: String? = null
        var productPrice: String? = null
        var shippingFee: String? = null
        var couponDiscountPrice: String? = null
        var paymentPriceData: Double? = null
        var productPriceData: Double? = null
        var shippingFeeData: Double? = null
        var couponDiscountPriceData: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A result of -1 means the name is not in options; skipping both the name and
                    // its value leaves the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each branch assigns, so a key repeated in the JSON keeps its last value, e.g.
                // two "shippingFee" entries keep the second.
                0 -> paymentPrice = stringAdapter.fromJson(reader)
                1 -> productPrice = stringAdapter.fromJson(reader)
                2 -> shippingFee = stringAdapter.fromJson(reader)
                3 -> couponDiscountPrice = stringAdapter.fromJson(reader)
                4 -> paymentPriceData = doubleAdapter.fromJson(reader)
                5 -> productPriceData = doubleAdapter.fromJson(reader)
                6 -> shippingFeeData = doubleAdapter.fromJson(reader)
                7 -> couponDiscountPriceData = doubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TotalPriceResponse(
                paymentPrice, productPrice, shippingFee, couponDiscountPrice, paymentPriceData,
                productPriceData, shippingFeeData, couponDiscountPriceData)
    }

    /**
     * A null value throws here; whether null fields appear in the output is left to the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: TotalPriceResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentPrice")
        stringAdapter.toJson(writer, value_.paymentPrice)
        writer.name("productPrice")
        stringAdapter.toJson(writer, value_.productPrice)
        writer.name("shippingFee")
        stringAdapter.toJson(writer, value_.shippingFee)
        writer.name("couponDiscountPrice")
        stringAdapter.toJson(writer, value_.couponDiscountPrice)
        writer.name("paymentPriceData")
        doubleAdapter.toJson(writer, value_.paymentPriceData)
        writer.name("productPriceData")
        doubleAdapter.toJson(writer, value_.productPriceData)
        writer.name("shippingFeeData")
        doubleAdapter.toJson(writer, value_.shippingFeeData)
        writer.name("couponDiscountPriceData")
        doubleAdapter.toJson(writer, value_.couponDiscountPriceData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TotalPriceResponse)"
}
