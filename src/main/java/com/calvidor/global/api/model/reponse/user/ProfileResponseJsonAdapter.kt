/*
 * Maps ProfileResponse to and from a JSON object whose success key holds ProfileResponse.Success
 * and whose fail key holds DefaultFail. fromJson collects both values in local variables while
 * walking the object. It constructs ProfileResponse once endObject has consumed the closing brace.
 * toJson writes success before fail.
 */
package com.calvidor.global.api.model.reponse.user

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.user.ProfileResponse.Success
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")
    /**
     * Both adapters are fetched once, when this adapter is built, and reused for every read and
     * write.
     */
    private val successAdapter: JsonAdapter<Success?> = moshi.adapter<Success?>(Success::class.java, emptySet(), "success")
    private val failAdapter: JsonAdapter<DefaultFail?> = moshi.adapter<DefaultFail?>(DefaultFail::class.java, emptySet(), "fail")

    override fun fromJson(reader: JsonReader): ProfileResponse {
        var success: Success? = null
        var fail: DefaultFail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key outside options yields -1, and its name and value are skipped; a duplicated
            // success or fail key keeps the last value read.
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
        return ProfileResponse(
            success = success,
            fail = fail
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileResponse?) {
        // Passing null throws NullPointerException rather than writing JSON null.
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

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ProfileResponse").append(')')
    }
}
