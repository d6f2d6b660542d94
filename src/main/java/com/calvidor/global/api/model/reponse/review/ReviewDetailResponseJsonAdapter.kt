/*
 * Parses and writes ReviewDetailResponse, whose success member is a single ReviewResponse rather
 * than a wrapper class, together with an optional DefaultFail. Both members are handled by the
 * adapters moshi returns for their types. Unknown names are skipped, and missing ones leave their
 * member null.
 */
package com.calvidor.global.api.model.reponse.review

import com.calvidor.global.api.model.reponse.common.DefaultFail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReviewDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewDetailResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success",
      "fail")

  private val successAdapter: JsonAdapter<ReviewResponse?> =
      moshi.adapter(ReviewResponse::class.java, emptySet(), "success")

  private val failAdapter: JsonAdapter<DefaultFail?> =
      moshi.adapter(DefaultFail::class.java, emptySet(), "fail")

  override fun fromJson(reader: JsonReader): ReviewDetailResponse? {
    var success: ReviewResponse? = null
    var fail: DefaultFail? = null
    reader.beginObject()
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
    // The value read under the success key is passed as the constructor's response parameter.
    // toJson reads it back through value.success and writes it under that same key.
    return ReviewDetailResponse(
        response = success,
        fail = fail
    )
  }

  override fun toJson(writer: JsonWriter, value: ReviewDetailResponse?) {
    // Throws for a null value instead of writing null, so nullable uses of this adapter need
    // nullSafe().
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

  override fun toString(): String = "GeneratedJsonAdapter(ReviewDetailResponse)"
}
