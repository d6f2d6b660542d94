/*
 * Converts ClaimableCouponsResponse to and from a JSON object whose "success" and "fail" keys hold
 * nested objects. Each nested object goes to an adapter that Moshi supplies for Success or
 * DefaultFail, and this class only routes the keys and assembles the wrapper. Both values start as
 * null, so a payload with only one of the keys leaves the other null.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClaimableCouponsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimableCouponsResponse>() {

    val options: Options = Options.of("success", "fail")
    val successAdapter: JsonAdapter<ClaimableCouponsResponse.Success?> = moshi.adapter(ClaimableCouponsResponse.Success::class.java, emptySet(), "success")
    /**
     * Reads and writes the DefaultFail value under the "fail" key.
     */
    val couponAdapter: JsonAdapter<DefaultFail?> = moshi.adapter(DefaultFail::class.java, emptySet(), "fail")

    override fun fromJson(reader: JsonReader): ClaimableCouponsResponse? {
        var success: ClaimableCouponsResponse.Success? = null
        var fail: DefaultFail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = successAdapter.fromJson(reader)
                1 -> fail = couponAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClaimableCouponsResponse(success, fail)
    }

    override fun toJson(writer: JsonWriter, value: ClaimableCouponsResponse?) {
        var value: ClaimableCouponsResponse? = value
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        // The success and fail properties come from the ResultResponse base, since the constructor
        // parameters are not declared as properties. Whether a null one is written as null or left
        // out depends on the writer's serializeNulls setting.
        successAdapter.toJson(writer, value.success)
        writer.name("fail")
        couponAdapter.toJson(writer, value.fail)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ClaimableCouponsResponse)"
    }
}
