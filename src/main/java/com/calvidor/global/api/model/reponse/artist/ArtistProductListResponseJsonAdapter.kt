/*
 * Reads and writes the outer product-list reply. The "success" object goes to whatever adapter
 * Moshi returns for ArtistProductListResponse.Success, and "fail" goes to the DefaultFail adapter.
 * Keys are matched by their position in options, anything else is skipped whole, and fields that
 * are not present stay null. A reply carrying only "fail" therefore builds a response whose
 * success part is null.
 */
package com.calvidor.global.api.model.reponse.artist

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ArtistProductListResponse moshi adapter
 */

class ArtistProductListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ArtistProductListResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("success", "fail")
    val successAdapter = moshi.adapter<ArtistProductListResponse.Success>(ArtistProductListResponse.Success::class.java, emptySet(), "success")
    val failAdapter = moshi.adapter<DefaultFail>(DefaultFail::class.java, emptySet(), "fail")

    override fun fromJson(reader: JsonReader): ArtistProductListResponse {
        var success: ArtistProductListResponse.Success? = null
        var fail: DefaultFail? = null
        reader.beginObject()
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
        return ArtistProductListResponse(success, fail)
    }

    override fun toJson(writer: JsonWriter, value: ArtistProductListResponse?) {
        // This throws rather than writing null, so a caller that may hold a null response needs
        // the nullSafe wrapper named in the message.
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

    override fun toString(): String = "GeneratedJsonAdapter(ArtistProductListResponse)"
}
