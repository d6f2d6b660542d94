/*
 * Maps the "success"/"fail" envelope of CouponButtonResponse between JSON and objects. The success
 * body goes to a CouponButtonResponse.Success adapter and the fail body to a DefaultFail adapter,
 * both taken from the Moshi passed in. Only the envelope keys are handled here; the fields inside
 * each body are left to those delegates.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CouponButtonResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CouponButtonResponse>() {

    val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "fail"
    )

    val successAdapter: JsonAdapter<CouponButtonResponse.Success> = moshi.adapter(
        CouponButtonResponse.Success::class.java,
        emptySet(),
        "success")

    val failAdapter: JsonAdapter<DefaultFail> = moshi.adapter(
        DefaultFail::class.java,
        emptySet(),
        "fail")

    /**
     * beginObject throws if the next token is not an object, for example a bare JSON null.
     */
    override fun fromJson(reader: JsonReader): CouponButtonResponse {
        reader.beginObject()
        var success: CouponButtonResponse.Success? = null
        var fail: DefaultFail? = null
        // The loop runs to the object's end. If both keys are present, both bodies are kept, and a
        // repeated key overwrites the earlier value.
        while (reader.hasNext()) {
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
        return CouponButtonResponse(
            success = success,
            fail = fail
        )
    }

    override fun toJson(writer: JsonWriter, value: CouponButtonResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success"); successAdapter.toJson(writer, value.success)
        writer.name("fail"); failAdapter.toJson(writer, value.fail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CouponButtonResponse)"
}
