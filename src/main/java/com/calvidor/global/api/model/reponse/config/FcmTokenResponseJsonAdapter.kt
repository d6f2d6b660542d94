/*
 * Converts FcmTokenResponse to and from a JSON object with success and fail keys, delegating each
 * to the adapter Moshi resolves for EmptySuccess and DefaultFail. fromJson reads the keys in any
 * order, skips others, and passes both values, possibly null, to the constructor, which forwards
 * them to ResultResponse. toJson reads them back from the inherited success and fail properties.
 */
package com.calvidor.global.api.model.reponse.config

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.EmptySuccess
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FcmTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FcmTokenResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")

    private val successAdapter: JsonAdapter<EmptySuccess?> = moshi.adapter(EmptySuccess::class.java, emptySet(), "success")

    private val failAdapter: JsonAdapter<DefaultFail?> = moshi.adapter(DefaultFail::class.java, emptySet(), "fail")

    override fun fromJson(reader: JsonReader): FcmTokenResponse {
        reader.beginObject()
        var success: EmptySuccess? = null
        var fail: DefaultFail? = null
        while (reader.hasNext()) {
            // Both keys may be present at once; nothing here requires exactly one of success and
            // fail to be set.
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
        return FcmTokenResponse(success, fail)
    }

    override fun toJson(writer: JsonWriter, value: FcmTokenResponse?) {
        if (value == null) {
            // A null value is rejected before any token is written, so the writer is left
            // untouched.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        successAdapter.toJson(writer, value.success)
        writer.name("fail")
        failAdapter.toJson(writer, value.fail)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FcmTokenResponse)"
    }

}
