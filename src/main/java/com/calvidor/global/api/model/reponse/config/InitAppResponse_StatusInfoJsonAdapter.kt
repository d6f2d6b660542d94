/*
 * Maps InitAppResponse.StatusInfo, the shape used for both block and popup, to and from a JSON
 * object whose keys are isEnabled, message and useUpdateLink. The wire key isEnabled feeds the
 * Kotlin property enable, and one Boolean adapter serves both flags.
 */
package com.calvidor.global.api.model.reponse.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InitAppResponse_StatusInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InitAppResponse.StatusInfo>() {

    private val options: Options = Options.of("isEnabled", "message", "useUpdateLink")
    /**
     * javaObjectType selects the boxed Boolean type, matching the nullable Boolean? fields.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "enable")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): InitAppResponse.StatusInfo? {
        reader.beginObject()
        var enable: Boolean? = null
        var message: String? = null
        var useUpdateLink: Boolean? = null
        while (reader.hasNext()) {
            // For {"isEnabled":true,"x":1} the first name matches 0 and sets enable, while x
            // returns -1 and is skipped, giving StatusInfo(true, null, null).
            when (reader.selectName(options)) {
                0 -> enable = booleanAdapter.fromJson(reader)
                1 -> message = stringAdapter.fromJson(reader)
                2 -> useUpdateLink = booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InitAppResponse.StatusInfo(enable, message, useUpdateLink)
    }

    override fun toJson(writer: JsonWriter, value: InitAppResponse.StatusInfo?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Written back as isEnabled so the output reads through fromJson again.
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value.enable)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("useUpdateLink")
        booleanAdapter.toJson(writer, value.useUpdateLink)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InitAppResponse.StatusInfo)"
}
