/*
 * Converts ApplyCouponRequest to and from a JSON object with a single couponIssueId key. Reading
 * matches key names against a fixed table, and writing puts the key back out through one shared
 * string adapter. Unknown keys are skipped, and a missing or JSON null id yields a request whose
 * id is null.
 */
package com.calvidor.global.api.model.request.coupon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApplyCouponRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApplyCouponRequest>() {
    /**
     * Index 0 in this table must match the when branch that assigns couponIssueId.
     */
    private val options = JsonReader.Options.of("couponIssueId")

    private val stringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "couponIssueId"
    )

    override fun fromJson(reader: JsonReader): ApplyCouponRequest {
        var couponIssueId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> couponIssueId = stringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApplyCouponRequest(
            couponIssueId = couponIssueId
        )
    }

    override fun toJson(writer: JsonWriter, value: ApplyCouponRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("couponIssueId")
        stringAdapter.toJson(writer, value.couponIssueId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApplyCouponRequest)"
}
