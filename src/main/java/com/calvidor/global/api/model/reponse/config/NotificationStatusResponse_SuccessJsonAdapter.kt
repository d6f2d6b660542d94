/*
 * Converts NotificationStatusResponse.Success to and from a JSON object that holds a single
 * "isPush" flag. Reading takes the flag if present, ignores every other key and builds Success
 * from it. Writing emits the flag under the same key.
 */
package com.calvidor.global.api.model.reponse.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificationStatusResponse_SuccessJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationStatusResponse.Success>() {

    /**
     * Only "isPush" is recognised, so selectName gives 0 for it and -1 for anything else; for
     * example, {"isPush":true,"x":1} yields enabled = true with "x" skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isPush")

    private val enabledAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enable")

    override fun fromJson(reader: JsonReader): NotificationStatusResponse.Success {
        // The variable stays null when "isPush" is absent, producing Success(enabled = null).
        var enabled: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> enabled = enabledAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NotificationStatusResponse.Success(enabled = enabled)
    }

    override fun toJson(
        writer: JsonWriter,
        value: NotificationStatusResponse.Success?,
    ) {
        if (value == null) {
            // A null Success is rejected; wrapping with nullSafe() lets it be written as JSON
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isPush")
        enabledAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NotificationStatusResponse.Success)"
}
