/*
 * Maps CheckoutListResponse to and from a JSON object with the keys success and fail. Both
 * adapters are looked up from Moshi once, when this adapter is built, and are reused on every
 * call. fromJson fills only the keys it finds, skips any others and passes the pair to the
 * CheckoutListResponse constructor. toJson writes success, then fail.
 */
package com.calvidor.global.api.model.reponse.checkout

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * com.calvidor.global.api.model.reponse.checkout.CheckoutListResponse 의
 * [JsonAdapter]
 */
class CheckoutListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckoutListResponse>() {

    /**
     * Index 0 is success and 1 is fail; the when in fromJson depends on this order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("success", "fail")

    private val successAdapter: JsonAdapter<CheckoutListResponse.Success?> =
            moshi.adapter(CheckoutListResponse.Success::class.java, emptySet(), "success")

    private val failAdapter: JsonAdapter<DefaultFail?> =
            moshi.adapter(DefaultFail::class.java, emptySet(), "fail")

    override fun fromJson(reader: JsonReader): CheckoutListResponse {
        reader.beginObject()
        var success: CheckoutListResponse.Success? = null
        var fail: DefaultFail? = null
        while (reader.hasNext()) {
            // A later duplicate key replaces the earlier value, e.g. two fail entries keep the
            // second.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> success = successAdapter.fromJson(reader)
                1 -> fail = failAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CheckoutListResponse(success, fail)
    }

    override fun toJson(writer: JsonWriter, value_: CheckoutListResponse?) {
        if (value_ == null) {
            // Null input throws; wrap this adapter with nullSafe() to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        successAdapter.toJson(writer, value_.success)
        writer.name("fail")
        failAdapter.toJson(writer, value_.fail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CheckoutListResponse)"
}
