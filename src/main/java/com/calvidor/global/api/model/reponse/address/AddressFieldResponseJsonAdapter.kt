/*
 * Reads and writes an AddressFieldResponse as a JSON object with the keys success and fail. Each
 * value goes to the adapter Moshi returns for AddressFieldResponse.Success or
 * AddressFieldResponse.Fail. Unlike the generic ResultResponse adapter, the slot types are fixed
 * here, so no type array is needed and there is no size check.
 */
package com.calvidor.global.api.model.reponse.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressFieldResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressFieldResponse>() {

    /**
     * Index 0 is success and index 1 is fail, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "fail")

    private val successAdapter: JsonAdapter<AddressFieldResponse.Success?> = moshi.adapter(
        AddressFieldResponse.Success::class.java,
        emptySet(),
        "success"
    )

    private val failAdapter: JsonAdapter<AddressFieldResponse.Fail?> = moshi.adapter(
        AddressFieldResponse.Fail::class.java,
        emptySet(),
        "fail"
    )

    /**
     * For example, {"fail":{"message":"x"},"extra":1} yields success null and a fail whose message
     * is x. The extra key is consumed by skipping both its name and its value.
     */
    override fun fromJson(reader: JsonReader): AddressFieldResponse {
        reader.beginObject()
        var success: AddressFieldResponse.Success? = null
        var fail: AddressFieldResponse.Fail? = null
        while (reader.hasNext()) {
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
        return AddressFieldResponse(
                success = success,
                fail = fail
            )
    }

    /**
     * Writes success before fail regardless of input order, and refuses a null response rather
     * than emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value: AddressFieldResponse?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(AddressFieldResponse)"
}
