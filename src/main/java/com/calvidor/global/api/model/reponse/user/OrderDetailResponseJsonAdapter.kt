/*
 * Turns the JSON object of an order-detail reply into an OrderDetailResponse and back. Reading
 * walks the object's keys once, sends success and fail to their own delegate adapters, and drops
 * any other key with its value. Writing emits both keys in a fixed order.
 */
package com.calvidor.global.api.model.reponse.user

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class OrderDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetailResponse>() {
    /**
     * The index in this list is what selectName returns, so 0 means success and 1 means fail.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")

    private val successAdapter: JsonAdapter<OrderDetailResponse.Success?> =
        moshi.adapter(OrderDetailResponse.Success::class.java, emptySet(), "success")

    private val failAdapter: JsonAdapter<DefaultFail?> = moshi.adapter(DefaultFail::class.java, emptySet(), "fail")

    override fun fromJson(reader: JsonReader): OrderDetailResponse {
        var success: OrderDetailResponse.Success? = null
        var fail: DefaultFail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = successAdapter.fromJson(reader)
                1 -> fail = failAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the JSON had both keys, both are kept; if a key repeats, the last value read wins.
        return OrderDetailResponse(success, fail)
    }

    override fun toJson(writer: JsonWriter, value_: OrderDetailResponse?) {
        val value_ = Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!
        writer.beginObject()
        writer.name("success")
        successAdapter.toJson(writer, value_.success)
        writer.name("fail")
        failAdapter.toJson(writer, value_.fail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderDetailResponse)"
}
