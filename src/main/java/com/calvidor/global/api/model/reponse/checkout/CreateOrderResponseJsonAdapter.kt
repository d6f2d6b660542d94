/*
 * Reads and writes CreateOrderResponse as a JSON object with the keys "success" and "fail". Each
 * value is delegated to the adapter Moshi supplies for that type, and the two results are passed
 * to the constructor.
 */
package com.calvidor.global.api.model.reponse.checkout

import com.calvidor.global.api.model.reponse.checkout.CreateOrderResponse.Success
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreateOrderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateOrderResponse>() {

    /**
     * Index 0 selects the success branch and index 1 selects the fail branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")

    private val successAdapter: JsonAdapter<Success?> = moshi.adapter<Success?>(Success::class.java,
            emptySet(), "success")

    private val failAdapter: JsonAdapter<DefaultFail?> = moshi.adapter<DefaultFail?>(DefaultFail::class.java,
            emptySet(), "fail")

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreateOrderResponse)"
    }

    /**
     * Either key may be missing, and then its value is null. Both may also be present, in which
     * case both are passed on unchanged.
     */
    override fun fromJson(reader: JsonReader): CreateOrderResponse {
        reader.beginObject()
        var success: Success? = null
        var fail: DefaultFail? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = successAdapter.fromJson(reader)
                1 -> fail = failAdapter.fromJson(reader)
                -1 -> {
                    // Any other key is consumed together with its value and then ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateOrderResponse(success, fail)
    }

    /**
     * Both keys are always written in the order success and then fail, with each value handed to
     * its delegate adapter.
     */
    override fun toJson(writer: JsonWriter, value: CreateOrderResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        successAdapter.toJson(writer, value.success)
        writer.name("fail")
        failAdapter.toJson(writer, value.fail)
        writer.endObject()
    }
}
