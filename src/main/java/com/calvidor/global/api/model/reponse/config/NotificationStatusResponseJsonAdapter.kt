/*
 * Reads and writes NotificationStatusResponse as a JSON object with "success" and "fail" keys.
 * Each key's value is delegated to an adapter obtained from Moshi when this adapter is built, so
 * the body formats are decided by those adapters and not here. Reading collects whichever parts
 * appear and passes both to the constructor, either of them possibly null. Writing always emits
 * both keys.
 */
package com.calvidor.global.api.model.reponse.config

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificationStatusResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationStatusResponse>() {

    /**
     * selectName returns 0 for "success", 1 for "fail" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")

    private val successAdapter: JsonAdapter<NotificationStatusResponse.Success> =
        moshi.adapter(NotificationStatusResponse.Success::class.java, emptySet(), "success")

    private val failAdapter: JsonAdapter<DefaultFail> =
        moshi.adapter(DefaultFail::class.java, emptySet(), "fail")

    override fun fromJson(reader: JsonReader): NotificationStatusResponse {
        var success: NotificationStatusResponse.Success? = null
        // A reply with only "success" yields fail = null, and the reverse also holds; with neither
        // key present, both stay null.
        var fail: DefaultFail? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = successAdapter.fromJson(reader)
                1 -> fail = failAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are skipped whole, so extra fields in a reply are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NotificationStatusResponse(
            success = success,
            fail = fail
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationStatusResponse?) {
        if (value == null) {
            // Null is refused here; callers that need to write null wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        // success and fail are inherited from ResultResponse, since this class declares no
        // properties of its own.
        successAdapter.toJson(writer, value.success)
        writer.name("fail")
        failAdapter.toJson(writer, value.fail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NotificationStatusResponse)"
}
