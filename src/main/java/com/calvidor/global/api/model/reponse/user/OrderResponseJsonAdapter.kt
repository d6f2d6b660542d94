/*
 * Reads and writes OrderResponse as a JSON object with a success key and a fail key. Each value
 * goes to its own adapter from Moshi: OrderResponse.Success for success and DefaultFail for fail.
 * Both results are then passed to the OrderResponse constructor.
 */
package com.calvidor.global.api.model.reponse.user

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.user.OrderResponse.Success
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")
    private val successAdapter: JsonAdapter<Success?> = moshi.adapter<Success?>(Success::class.java, emptySet(), "success")
    private val failAdapter: JsonAdapter<DefaultFail?> = moshi.adapter<DefaultFail?>(DefaultFail::class.java, emptySet(), "fail")

    override fun fromJson(reader: JsonReader): OrderResponse {
        var success: Success? = null
        var fail: DefaultFail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys other than success and fail give -1 and are skipped along with their whole
            // value; if both keys are absent, both constructor arguments are null.
            when (reader.selectName(options)) {
                0 -> success = successAdapter.fromJson(reader)
                1 -> fail = failAdapter.fromJson(reader)
                -1 -> {
	                // Unknown name, skip it.
	                reader.skipName()
	                reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderResponse(
            success = success,
            fail = fail
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderResponse?) {
        // Null is refused here, so a nullable field of this type needs this adapter wrapped by
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        successAdapter.toJson(writer, value_.success)
        writer.name("fail")
        failAdapter.toJson(writer, value_.fail)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("OrderResponse").append(')')
    }
}
