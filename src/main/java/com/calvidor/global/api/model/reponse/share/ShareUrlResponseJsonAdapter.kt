/*
 * Converts ShareUrlResponse to and from a JSON object with the keys success and fail, delegating
 * each value to the adapter Moshi supplies for its type. fromJson collects whichever keys appear,
 * in any order, and then builds the response. toJson writes success first, then fail.
 */
package com.calvidor.global.api.model.reponse.share

import com.calvidor.global.api.model.reponse.common.DefaultFail
import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShareUrlResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShareUrlResponse>() {

    val options: JsonReader.Options = JsonReader.Options.of("success", "fail")
    val nullableSuccessAdapter: JsonAdapter<ShareUrlResponse.Success?> = moshi.adapter(ShareUrlResponse.Success::class.java, setOf(), "success")
    val nullableDefaultFailAdapter: JsonAdapter<DefaultFail?> = moshi.adapter(DefaultFail::class.java, setOf(), "fail")

    override fun fromJson(reader: JsonReader): ShareUrlResponse {
        reader.beginObject()
        var success: ShareUrlResponse.Success? = null
        var fail: DefaultFail? = null
        // hasNext turns false at the closing brace, so each member is visited once, and a key that
        // repeats overwrites the earlier value.
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }

            when (index) {
                0 -> success = nullableSuccessAdapter.fromJson(reader)
                1 -> fail = nullableDefaultFailAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // With neither key present, both parts are null.
        return ShareUrlResponse(success = success, fail = fail)
    }

    override fun toJson(writer: JsonWriter, shareUrlResponse: ShareUrlResponse?) {
        // A null response fails here with NullPointerException, so wrap the adapter with
        // nullSafe() to accept null.
        Objects.requireNonNull(shareUrlResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success")
        nullableSuccessAdapter.toJson(writer, shareUrlResponse?.success)
        writer.name("fail")
        nullableDefaultFailAdapter.toJson(writer, shareUrlResponse?.fail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShareUrlResponse)"
}
