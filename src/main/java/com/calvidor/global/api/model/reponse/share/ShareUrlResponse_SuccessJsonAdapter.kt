/*
 * Reads and writes ShareUrlResponse.Success as a JSON object with the single key shortUrl, parsed
 * as a nullable string through Moshi's String adapter.
 */
package com.calvidor.global.api.model.reponse.share

import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShareUrlResponse_SuccessJsonAdapter(moshi: Moshi) : JsonAdapter<ShareUrlResponse.Success>() {

    val options: JsonReader.Options = JsonReader.Options.of("shortUrl")
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "shortUrl")

    override fun fromJson(reader: JsonReader): ShareUrlResponse.Success {
        reader.beginObject()
        var shortUrl: String? = null
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            // Any key other than shortUrl is skipped together with its value, which leaves the
            // reader positioned at the next key.
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }

            when (index) {
                0 -> shortUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // shortUrl stays null when the key is absent, so {} gives Success(shortUrl = null).
        return ShareUrlResponse.Success(shortUrl = shortUrl)
    }

    override fun toJson(writer: JsonWriter, success: ShareUrlResponse.Success?) {
        // Passing null throws NullPointerException; the Success itself must be non-null, while its
        // shortUrl may be null.
        Objects.requireNonNull(success, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("shortUrl")
        nullableStringAdapter.toJson(writer, success?.shortUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShareUrlResponse.Success)"
}
