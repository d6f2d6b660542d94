/*
 * Reads and writes ArtistUnitResponse as a JSON object with keys "success" and "fail", handing
 * each value to the Moshi adapter for its type. fromJson walks the object's names, fills whichever
 * of the two it finds and leaves the other null, then builds the response. toJson writes both keys
 * in a fixed order.
 */
package com.calvidor.global.api.model.reponse.product.detail

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class ArtistUnitResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArtistUnitResponse>() {

    /**
     * Each name's position here is the index that selectName returns, so the when branches 0 and 1
     * depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("success", "fail")

    private val successAdapter: JsonAdapter<ArtistUnitResponse.Success?>
            = moshi.adapter(ArtistUnitResponse.Success::class.java, emptySet(), "success")

    private val failAdapter: JsonAdapter<DefaultFail?>
            = moshi.adapter(DefaultFail::class.java, emptySet(), "fail")

    override fun fromJson(reader: JsonReader): ArtistUnitResponse {
        var success: ArtistUnitResponse.Success? = null
        var fail: DefaultFail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = successAdapter.fromJson(reader)
                }

                1 -> {
                    fail = failAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value; for example, in {"fail":{},"x":1} the key x lands here.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ArtistUnitResponse(
            success,
            fail
            )
    }

    override fun toJson(writer: JsonWriter, value_: ArtistUnitResponse?) {
        // A null response throws NullPointerException here rather than being written as JSON null.
        val value = Objects.requireNonNull<ArtistUnitResponse>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success")
        successAdapter.toJson(writer, value.success)
        writer.name("fail")
        failAdapter.toJson(writer, value.fail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArtistUnitResponse)"

}
