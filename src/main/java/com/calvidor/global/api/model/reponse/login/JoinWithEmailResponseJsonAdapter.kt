/*
 * Reads and writes the sign-up response envelope, a JSON object with optional "success" and "fail"
 * members. Each member's body goes to the adapter Moshi resolves for Success or Fail. Reading
 * collects both into locals and then builds JoinWithEmailResponse from them, while writing emits
 * both names in a fixed order.
 */
package com.calvidor.global.api.model.reponse.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class JoinWithEmailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<JoinWithEmailResponse>() {
    /**
     * Index 0 selects "success" and index 1 selects "fail" in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")

    private val successAdapter: JsonAdapter<JoinWithEmailResponse.Success?> =
        moshi.adapter(JoinWithEmailResponse.Success::class.java, emptySet(), "success")

    private val failAdapter: JsonAdapter<JoinWithEmailResponse.Fail?> =
        moshi.adapter(JoinWithEmailResponse.Fail::class.java, emptySet(), "fail")

    override fun fromJson(reader: JsonReader): JoinWithEmailResponse {
        reader.beginObject()
        // Both start null, so a body with only "fail" produces a response whose success is null,
        // and {} gives null for both.
        var success: JoinWithEmailResponse.Success? = null
        var fail: JoinWithEmailResponse.Fail? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = successAdapter.fromJson(reader)
                1 -> fail = failAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JoinWithEmailResponse(success, fail)
    }

    override fun toJson(writer: JsonWriter, value_: JoinWithEmailResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        // A null success is still handed to the nested adapter; whether the pair then appears as
        // JSON null or is dropped depends on that adapter and on the writer's serializeNulls
        // setting.
        successAdapter.toJson(writer, value_.success)
        writer.name("fail")
        failAdapter.toJson(writer, value_.fail)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(JoinWithEmailResponse)"
    }
}
