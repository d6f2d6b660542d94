/*
 * Reads and writes the outer follow-reply object. The "success" and "fail" values go to adapters
 * looked up from Moshi, and the result is wrapped in ArtistFollowResponse. Keys may arrive in any
 * order. Unknown keys are skipped and absent ones stay null, so a body with neither key yields an
 * instance whose two parts are both null.
 */
package com.calvidor.global.api.model.reponse.artist

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ArtistFollowResponse moshi adapter
 * {
    "fail": null,
    "success": {
    "artistId": "...",
    "isFollow": true,
    "message": ""
    }
 * }
 */

class ArtistFollowResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ArtistFollowResponse>() {
    /**
     * The position of each name here is the index selectName returns below, so 0 means "success"
     * and 1 means "fail".
     */
    val options: JsonReader.Options = JsonReader.Options.of("success", "fail")
    val successAdapter = moshi.adapter<ArtistFollowResponse.Success>(ArtistFollowResponse.Success::class.java, emptySet(), "success")
    val failAdapter = moshi.adapter<DefaultFail>(DefaultFail::class.java, emptySet(), "fail")

    override fun fromJson(reader: JsonReader): ArtistFollowResponse {
        var success: ArtistFollowResponse.Success? = null
        var fail: DefaultFail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = successAdapter.fromJson(reader)
                1 -> fail = failAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched key has to be consumed by name and by value; otherwise
                    // selectName would meet the same key again on the next pass of the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ArtistFollowResponse(success, fail)
    }

    override fun toJson(writer: JsonWriter, value: ArtistFollowResponse?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(ArtistFollowResponse)"
}
