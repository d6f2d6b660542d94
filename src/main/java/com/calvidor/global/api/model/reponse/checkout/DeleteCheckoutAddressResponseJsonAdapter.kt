/*
 * Reads and writes DeleteCheckoutAddressResponse as a JSON object with the keys "success" and
 * "fail". Each value goes through the Moshi adapter for EmptySuccess or DefaultFail, and the pair
 * is passed to the constructor.
 */
package com.calvidor.global.api.model.reponse.checkout

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.EmptySuccess
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeleteCheckoutAddressResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteCheckoutAddressResponse>() {

    /**
     * The index of each name selects its branch in fromJson: 0 means success and 1 means fail.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")

    private val successAdapter: JsonAdapter<EmptySuccess?> = moshi.adapter<EmptySuccess?>(EmptySuccess::class.java,
            emptySet(), "success")

    private val failAdapter: JsonAdapter<DefaultFail?> = moshi.adapter<DefaultFail?>(DefaultFail::class.java,
            emptySet(), "fail")

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeleteCheckoutAddressResponse)"
    }

    /**
     * Absent keys leave their value null, so an empty object {} produces a response in which both
     * values are null.
     */
    override fun fromJson(reader: JsonReader): DeleteCheckoutAddressResponse {
        reader.beginObject()
        var success: EmptySuccess? = null
        var fail: DefaultFail? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = successAdapter.fromJson(reader)
                1 -> fail = failAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognized keys are consumed along with their values, so newer server
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeleteCheckoutAddressResponse(success, fail)
    }

    /**
     * A null response throws instead of writing a JSON null. When it is not null, both keys are
     * written in a fixed order.
     */
    override fun toJson(writer: JsonWriter, value: DeleteCheckoutAddressResponse?) {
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
