/*
 * Turns InitAppResponse into and out of a JSON object holding success and fail keys, handing each
 * body to the Moshi adapter of its type. Reading takes the keys in any order, skips unknown ones
 * and leaves a missing key null, so one, both or neither body can be set; writing emits both names
 * every time.
 */
package com.calvidor.global.api.model.reponse.config

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InitAppResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InitAppResponse>() {

    /**
     * Index order drives the branches in fromJson: success matches 0 and fail matches 1.
     */
    private val options: Options = Options.of("success", "fail")
    private val successAdapter = moshi.adapter<InitAppResponse.Success>(InitAppResponse.Success::class.java, emptySet(), "success")
    private val failAdapter = moshi.adapter<DefaultFail>(DefaultFail::class.java, emptySet(), "fail")

    override fun fromJson(reader: JsonReader): InitAppResponse? {
        reader.beginObject()
        var success: InitAppResponse.Success? = null
        var fail: DefaultFail? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = successAdapter.fromJson(reader)
                1 -> fail = failAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name and
                    // then its value must both be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InitAppResponse(success, fail)
    }

    override fun toJson(writer: JsonWriter, value: InitAppResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success")
        successAdapter.toJson(writer, value.success)
        writer.name("fail")
        failAdapter.toJson(writer, value.fail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InitAppResponse)"
}
