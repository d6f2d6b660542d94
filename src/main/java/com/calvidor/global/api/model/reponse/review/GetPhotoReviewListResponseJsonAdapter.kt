/*
 * Maps the top-level photo-review list response, an object with optional success and fail members,
 * to GetPhotoReviewListResponse and back. fromJson reads whichever members are present through the
 * Success and DefaultFail adapters and passes both results to the constructor. toJson reads them
 * back from the instance and writes both names.
 */
package com.calvidor.global.api.model.reponse.review

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetPhotoReviewListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPhotoReviewListResponse>() {

    private val options = JsonReader.Options.of("success", "fail")

    private val successAdapter: JsonAdapter<GetPhotoReviewListResponse.Success> = moshi
        .adapter(
            GetPhotoReviewListResponse.Success::class.java,
            emptySet(),
            "success"
        )

    private val failAdapter: JsonAdapter<DefaultFail> = moshi
        .adapter(
            DefaultFail::class.java,
            emptySet(),
            "fail"
        )

    override fun fromJson(reader: JsonReader): GetPhotoReviewListResponse? {
        var success: GetPhotoReviewListResponse.Success? = null
        var fail: DefaultFail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Both members are read when both are present, and nothing here requires exactly one
            // of them, so {} gives a response whose success and fail are both null.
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
        return GetPhotoReviewListResponse(success, fail)
    }

    override fun toJson(writer: JsonWriter, value: GetPhotoReviewListResponse?) {
        // A null response is refused; a caller writing a nullable value must wrap the adapter with
        // nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        successAdapter.toJson(writer, value.success)
        writer.name("fail")
        failAdapter.toJson(writer, value.fail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetPhotoReviewListResponse)"
}
