/*
 * Converts ChangeAddressResponse to and from a JSON object with the keys success and fail. Each
 * value is handed to an adapter that Moshi supplies for Success or for DefaultFail. fromJson
 * collects whichever of the two keys appear and builds the response from them, so an object with
 * neither yields both null. toJson names both keys in that order.
 */
package com.calvidor.global.api.model.reponse.checkout

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * com.calvidor.global.api.model.reponse.checkout.ChangeAddressResponse 의
 * [JsonAdapter]
 */
class ChangeAddressResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChangeAddressResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")

    /**
     * moshi.adapter runs at construction, so an adapter for Success must be obtainable from Moshi
     * when this adapter is built.
     */
    private val successAdapter: JsonAdapter<ChangeAddressResponse.Success?> =
            moshi.adapter(ChangeAddressResponse.Success::class.java, emptySet(), "success")

    private val failAdapter: JsonAdapter<DefaultFail?> =
            moshi.adapter(DefaultFail::class.java, emptySet(), "fail")

    override fun fromJson(reader: JsonReader): ChangeAddressResponse {
        reader.beginObject()
        var success: ChangeAddressResponse.Success? = null
        var fail: DefaultFail? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If both success and fail appear, both are kept; nothing here requires that only
                // one is set.
                0 -> success = successAdapter.fromJson(reader)
                1 -> fail = failAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ChangeAddressResponse(success, fail)
    }

    override fun toJson(writer: JsonWriter, value_: ChangeAddressResponse?) {
        // Null input throws; wrap this adapter with nullSafe() where a null response may be
        // written.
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

    override fun toString(): String = "GeneratedJsonAdapter(ChangeAddressResponse)"
}
