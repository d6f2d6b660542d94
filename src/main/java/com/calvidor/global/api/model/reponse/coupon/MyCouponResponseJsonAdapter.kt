/*
 * Reads and writes MyCouponResponse as a JSON object with "success" and "fail" members. Each
 * member's body goes to an adapter obtained from Moshi once, at construction. fromJson collects
 * both values in locals, in whatever order the keys arrive, and builds the response only after the
 * object closes. toJson always writes both names, in that fixed order.
 */
package com.calvidor.global.api.model.reponse.coupon

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MyCouponResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyCouponResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "fail")

    private val successAdapter: JsonAdapter<MyCouponResponse.Success?> =
        moshi.adapter(MyCouponResponse.Success::class.java, emptySet(), "success")

    private val failAdapter: JsonAdapter<DefaultFail?> =
        moshi.adapter(DefaultFail::class.java, emptySet(), "fail")

    override fun toString(): String = "GeneratedJsonAdapter(MyCouponResponse)"

    override fun fromJson(reader: JsonReader): MyCouponResponse {
        var success: MyCouponResponse.Success? = null
        var fail: DefaultFail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so 0 and 1 here depend on that order.
            // A result of -1 means an unknown key whose name is still unread, so the name must be
            // skipped before its value.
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
        return MyCouponResponse(
            success = success,
            fail = fail
        )
    }

    override fun toJson(writer: JsonWriter, value: MyCouponResponse?) {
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
