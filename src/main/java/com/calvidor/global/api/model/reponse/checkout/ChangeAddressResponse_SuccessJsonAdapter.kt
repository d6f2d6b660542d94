/*
 * Reads and writes ChangeAddressResponse.Success as a JSON object whose only known key is
 * addressId, reading its value with a string adapter from Moshi. Other keys are skipped. An empty
 * object gives a Success with a null addressId.
 */
package com.calvidor.global.api.model.reponse.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * com.calvidor.global.api.model.reponse.checkout.ChangeAddressResponse.Success 의
 * [JsonAdapter]
 */
class ChangeAddressResponse_SuccessJsonAdapter(moshi: Moshi) : JsonAdapter<ChangeAddressResponse.Success>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("addressId")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "addressId")

    override fun fromJson(reader: JsonReader): ChangeAddressResponse.Success {
        reader.beginObject()
        var addressId: String? = null
        while (reader.hasNext()) {
            // selectName returns 0 for addressId and -1 for anything else; skipName and skipValue
            // together step past an unknown pair.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> addressId = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ChangeAddressResponse.Success(addressId)
    }

    override fun toJson(writer: JsonWriter, value_: ChangeAddressResponse.Success?) {
        // Wrap with nullSafe() where a null Success may be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addressId")
        stringAdapter.toJson(writer, value_.addressId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChangeAddressResponse.Success)"
}
