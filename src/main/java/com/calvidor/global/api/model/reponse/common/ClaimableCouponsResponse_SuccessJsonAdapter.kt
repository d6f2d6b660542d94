/*
 * Reads and writes the JSON object with "info" and "coupons" keys for
 * ClaimableCouponsResponse.Success, using Moshi's streaming reader and writer. The constructor
 * gets one delegate adapter per field from the given Moshi. fromJson matches each incoming name
 * against options and hands the value to the matching delegate. toJson writes both names back in a
 * fixed order.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ClaimableCouponsResponse_SuccessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClaimableCouponsResponse.Success>() {

    /**
     * The index order here is the contract for the when branches in fromJson: 0 is "info" and 1 is
     * "coupons", so reordering one without the other swaps the fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "info",
        "coupons"
    )

    val infoAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "info"
    )

    val couponsAdapter: JsonAdapter<List<ClaimableCouponResponse>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ClaimableCouponResponse::class.java
        ),
        emptySet(), "coupons"
    )

    override fun fromJson(reader: JsonReader): ClaimableCouponsResponse.Success {
        reader.beginObject()
        var info: String? = null
        var coupons: List<ClaimableCouponResponse>? = null
        // A key missing from the input leaves its field null, and a key seen twice keeps the last
        // value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> info = infoAdapter.fromJson(reader)
                1 -> coupons = couponsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClaimableCouponsResponse.Success(
            info = info,
            coupons = coupons
        )
    }

    override fun toJson(writer: JsonWriter, value: ClaimableCouponsResponse.Success?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        infoAdapter.toJson(writer, value.info)
        writer.name("coupons")
        couponsAdapter.toJson(writer, value.coupons)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClaimableCouponsResponse.Success)"
}
