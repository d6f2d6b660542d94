/*
 * Reads and writes DefaultFail, the fail body that holds only a "message" string, through Moshi's
 * streaming API and a String adapter taken from the given Moshi. Any other key in the fail object
 * is skipped, and a missing message leaves the field null.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * 기본 fail 부분 처리되는 응답 데이터.
 * 실제 서버 응답 데이터 형식은 ResultResponse 참고
 */
class DefaultFailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DefaultFail>() {

    val options: JsonReader.Options = JsonReader.Options.of("message")

    val messageAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    override fun fromJson(reader: JsonReader): DefaultFail {
        reader.beginObject()
        var message: String? = null
        // A fail object such as {"message":"x","code":3} yields DefaultFail(message = "x").
        // "message" matches index 0, while "code" returns -1, so its name and value are skipped.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = messageAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DefaultFail(
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value: DefaultFail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message"); messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DefaultFail)"
}
