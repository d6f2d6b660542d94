/*
 * Reads and writes the top-level HomeArtistResponse JSON object, which holds a success part and a
 * fail part. The success object is handed to the Success adapter obtained from Moshi, and fail
 * goes to the DefaultFail adapter. Both results are then passed to the HomeArtistResponse
 * constructor. Either key may be missing, in which case that side stays null.
 */
package com.calvidor.global.api.model.reponse.home

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeArtistResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HomeArtistResponse>() {

    /**
     * Index 0 is "success" and index 1 is "fail", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")
    private val nullableSuccessAdapter: JsonAdapter<HomeArtistResponse.Success?> = moshi.adapter(HomeArtistResponse.Success::class.java, emptySet(), "success")
    private val nullableFailAdapter: JsonAdapter<DefaultFail?> = moshi.adapter(DefaultFail::class.java, emptySet(), "fail")

    override fun toString(): String {
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter")
        sb.append('(')
        sb.append("HomeArtistResponse")
        sb.append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): HomeArtistResponse {
        reader.beginObject()

        var success: HomeArtistResponse.Success? = null
        var fail: DefaultFail? = null

        // Keys are accepted in any order. Unknown keys (index -1) are skipped along with their
        // values, and if a key repeats, its last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    success = nullableSuccessAdapter.fromJson(reader)
                }
                1 -> {
                    fail = nullableFailAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()

        return HomeArtistResponse(
                success = success,
                fail = fail
        )
    }

    override fun toJson(writer: JsonWriter, data: HomeArtistResponse?) {
        // toJson reads success and fail back from the ResultResponse properties and writes both
        // keys. A null response itself is refused.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableSuccessAdapter.toJson(writer, data.success)
        writer.name("fail")
        nullableFailAdapter.toJson(writer, data.fail)
        writer.endObject()
    }
}
