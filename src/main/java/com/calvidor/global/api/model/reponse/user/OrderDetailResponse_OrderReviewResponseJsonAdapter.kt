/*
 * Reads and writes OrderDetailResponse.OrderReviewResponse as a JSON object with the keys reviewId
 * and status, both strings handled by the single reviewIdAdapter delegate; unknown keys are
 * skipped and missing ones leave the property null.
 */
package com.calvidor.global.api.model.reponse.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderDetailResponse_OrderReviewResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDetailResponse.OrderReviewResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reviewId", "status")

    private val reviewIdAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf(),
        "reviewId")

    override fun fromJson(reader: JsonReader): OrderDetailResponse.OrderReviewResponse {
        reader.beginObject()
        var reviewId: String? = null
        var status: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> reviewId = reviewIdAdapter.fromJson(reader)
                // status reuses the String delegate named after reviewId.
                1 -> status = reviewIdAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderDetailResponse.OrderReviewResponse(
            reviewId = reviewId,
            status = status
        )
    }

    /**
     * A null review is rejected; wrap with nullSafe() to allow it. Both names are passed to the
     * writer in table order, reviewId first.
     */
    override fun toJson(writer: JsonWriter, value_: OrderDetailResponse.OrderReviewResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reviewId")
        reviewIdAdapter.toJson(writer, value_.reviewId)

        writer.name("status")
        reviewIdAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderDetailResponse.OrderReviewResponse)"
}
