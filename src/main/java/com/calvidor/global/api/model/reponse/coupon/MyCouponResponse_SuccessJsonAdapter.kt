/*
 * Converts MyCouponResponse.Success to and from a JSON object holding a "coupons" list and a
 * "paginationCursor". The list adapter is requested for the full List<CouponItemResponse> type, so
 * Moshi supplies element handling. The cursor uses the plain PaginationCursor adapter. Both
 * adapters are fetched once per instance and reused on every call.
 */
package com.calvidor.global.api.model.reponse.coupon

import com.calvidor.global.api.model.reponse.common.PaginationCursor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MyCouponResponse_SuccessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyCouponResponse.Success>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("coupons", "paginationCursor")

    private val couponsAdapter: JsonAdapter<List<CouponItemResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CouponItemResponse::class.java),
            emptySet(),
            "coupons"
        )

    private val paginationCursorAdapter: JsonAdapter<PaginationCursor?> =
        moshi.adapter(PaginationCursor::class.java, emptySet(), "paginationCursor")

    override fun toString(): String = "GeneratedJsonAdapter(MyCouponResponse.Success)"

    override fun fromJson(reader: JsonReader): MyCouponResponse.Success {
        var coupons: List<CouponItemResponse>? = null
        var paginationCursor: PaginationCursor? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing key leaves the local null, and a repeated key overwrites the earlier
                // value, so the last occurrence wins.
                0 -> coupons = couponsAdapter.fromJson(reader)
                1 -> paginationCursor = paginationCursorAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MyCouponResponse.Success(
            coupons = coupons,
            paginationCursor = paginationCursor
        )
    }

    override fun toJson(writer: JsonWriter, value: MyCouponResponse.Success?) {
        // A null Success is rejected rather than written as JSON null; callers who need null
        // output must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coupons")
        couponsAdapter.toJson(writer, value.coupons)
        writer.name("paginationCursor")
        paginationCursorAdapter.toJson(writer, value.paginationCursor)
        writer.endObject()
    }
}
