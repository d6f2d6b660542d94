/*
 * Converts the "success"/"fail" envelope of CommonEmptyResponse to and from JSON. The success body
 * goes to an EmptySuccess adapter and the fail body to a DefaultFail adapter, both taken from the
 * given Moshi at construction. fromJson collects whichever of the two keys appear and passes both,
 * possibly null, to the constructor. toJson always writes both names in that order.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Success 부분이 EmptySuccess 로 처리되는 기본 응답 데이터.
 * 실제 서버 응답 데이터 형식은 ResultResponse 참고
 */
class CommonEmptyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommonEmptyResponse>() {

    val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "fail"
    )

    val successAdapter: JsonAdapter<EmptySuccess> = moshi.adapter(
        EmptySuccess::class.java,
        emptySet(),
        "success")

    val failAdapter: JsonAdapter<DefaultFail> = moshi.adapter(
        DefaultFail::class.java,
        emptySet(),
        "fail")
    
    override fun fromJson(reader: JsonReader): CommonEmptyResponse {
        reader.beginObject()
        var success: EmptySuccess? = null
        var fail: DefaultFail? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options without consuming it, so skipName
            // must run before skipValue; otherwise the reader would still sit on the unknown name.
            when (reader.selectName(options)) {
                0 -> success = successAdapter.fromJson(reader)
                1 -> fail = failAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommonEmptyResponse(
            success = success,
            fail = fail
        )
    }

    override fun toJson(writer: JsonWriter, value: CommonEmptyResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success"); successAdapter.toJson(writer, value.success)
        writer.name("fail"); failAdapter.toJson(writer, value.fail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CommonEmptyResponse)"
}
