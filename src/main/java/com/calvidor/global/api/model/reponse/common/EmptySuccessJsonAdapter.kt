/*
 * Reads a success body that has no fields by consuming whatever object arrives and returning a new
 * EmptySuccess, and writes it back as {}.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * 실제 데이터가 없는 success 응답 파싱을 위한 어댑터
 */
class EmptySuccessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmptySuccess>() {

    /**
     * With no names registered, selectName returns -1 for every key, so every member of the
     * incoming object is skipped. The reader still fails if the body is not an object.
     */
    val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): EmptySuccess {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EmptySuccess()
    }

    override fun toJson(writer: JsonWriter, value: EmptySuccess?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EmptySuccess)"
}
