/*
 * Maps the JSON object of a profile-update reply to UpdateProfileResponse and back. fromJson scans
 * the object's keys and sends success to the EmptySuccess adapter and fail to the
 * UpdateProfileResponse.Fail adapter. It then builds the response from whatever it found. toJson
 * writes the two names in that same order.
 */
package com.calvidor.global.api.model.reponse.user

import com.calvidor.global.api.model.reponse.common.EmptySuccess
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateProfileResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateProfileResponse>() {
    /**
     * The when in fromJson relies on this order: success is index 0 and fail is index 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")
    private val successAdapter: JsonAdapter<EmptySuccess> = moshi.adapter(EmptySuccess::class.java,
            emptySet(), "success")
    private val failAdapter: JsonAdapter<UpdateProfileResponse.Fail> =
            moshi.adapter(UpdateProfileResponse.Fail::class.java, emptySet(), "fail")
    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("UpdateProfileResponse").append(')') }

    public override fun fromJson(reader: JsonReader): UpdateProfileResponse {
        var success: EmptySuccess? = null
        var fail: UpdateProfileResponse.Fail? = null
        reader.beginObject()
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
        // Consumes the closing brace; without it the caller's reader would still be positioned
        // inside this object.
        reader.endObject()
        return UpdateProfileResponse(
            success = success,
            fail = fail
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UpdateProfileResponse?) {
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
}
