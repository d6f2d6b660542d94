/*
 * Reads and writes ReviewCreatedResponse as a JSON object with an optional success member and an
 * optional fail member of type DefaultFail. The success member holds a
 * ReviewCreatedResponse.Success carrying the reviewId. Each member goes through the adapter moshi
 * returns for its type. Both results are passed to the constructor unchanged, so either one, or
 * both, may be null.
 */
package com.calvidor.global.api.model.reponse.review

import com.calvidor.global.api.model.reponse.common.DefaultFail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReviewCreatedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewCreatedResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success",
      "fail")

  private val successAdapter: JsonAdapter<ReviewCreatedResponse.Success?> =
      moshi.adapter(ReviewCreatedResponse.Success::class.java, emptySet(), "success")

  private val failAdapter: JsonAdapter<DefaultFail?> =
      moshi.adapter(DefaultFail::class.java, emptySet(), "fail")

  override fun fromJson(reader: JsonReader): ReviewCreatedResponse? {
    var success: ReviewCreatedResponse.Success? = null
    var fail: DefaultFail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers follow the order in options: 0 is success and 1 is fail. For example, with
      // input {"fail":{...},"extra":1}, success stays null and extra is skipped.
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
    return ReviewCreatedResponse(
        success = success,
        fail = fail
    )
  }

  override fun toJson(writer: JsonWriter, value: ReviewCreatedResponse?) {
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

  override fun toString(): String = "GeneratedJsonAdapter(ReviewCreatedResponse)"
}
