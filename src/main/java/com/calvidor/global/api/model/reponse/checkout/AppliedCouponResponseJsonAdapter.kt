/*
 * Reads and writes AppliedCouponResponse as a JSON object of four string fields. fromJson matches
 * each key to an index in options and reads its value with the one string adapter, leaving absent
 * keys null. toJson writes all four keys in the same order.
 */
package com.calvidor.global.api.model.reponse.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * com.calvidor.global.api.model.reponse.checkout.AppliedCouponResponse 의
 * [JsonAdapter]
 */
class AppliedCouponResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AppliedCouponResponse>() {

    /**
     * The order here fixes the indexes 0 to 3 used in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("couponIssueId", "discountType", "savedPrice", "description")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "couponIssueId")

    override fun fromJson(reader: JsonReader): AppliedCouponResponse {
        reader.beginObject()
        var couponIssueId: String? = null
        var discountType: String? = null
        var savedPrice: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            // Unmatched names give -1 and are skipped along with their values; a repeated key
            // keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> couponIssueId = stringAdapter.fromJson(reader)
                1 -> discountType = stringAdapter.fromJson(reader)
                2 -> savedPrice = stringAdapter.fromJson(reader)
                3 -> description = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Arguments follow the data class's declared order: couponIssueId, discountType,
        // savedPrice, description.
        return AppliedCouponResponse(couponIssueId, discountType, savedPrice, description)
    }

    override fun toJson(writer: JsonWriter, value_: AppliedCouponResponse?) {
        // A null value is rejected here; callers that must handle null need nullSafe() on this
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("couponIssueId")
        stringAdapter.toJson(writer, value_.couponIssueId)
        writer.name("discountType")
        stringAdapter.toJson(writer, value_.discountType)
        writer.name("savedPrice")
        stringAdapter.toJson(writer, value_.savedPrice)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppliedCouponResponse)"
}
