/*
 * Reads and writes CreateOrderResponse.Success as a JSON object whose only known key is "orderId".
 * All other keys are skipped.
 */
package com.calvidor.global.api.model.reponse.checkout

import com.calvidor.global.api.model.reponse.checkout.CreateOrderResponse.Success
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreateOrderResponse_SuccessJsonAdapter(moshi: Moshi) : JsonAdapter<Success>() {

    private val options: JsonReader.Options = JsonReader.Options.of("orderId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "orderId")

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreateOrderResponse.Success)"
    }

    /**
     * A missing "orderId" produces a Success whose orderId is null. If the key repeats, the last
     * value read is kept.
     */
    override fun fromJson(reader: JsonReader): Success {
        reader.beginObject()
        var orderId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> orderId = stringAdapter.fromJson(reader)
                -1 -> {
                    // The unknown name is skipped first and then its value, so the reader ends up
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Success(
            orderId = orderId
        )
    }

    /**
     * Passing null throws a NullPointerException. Callers that need to write null have to use the
     * nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value: Success?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.endObject()
    }
}
