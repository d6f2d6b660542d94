/*
 * Converts the object carrying a single reviewId string to and from JSON, passing the string
 * itself to the String adapter obtained from moshi.
 */
package com.calvidor.global.api.model.reponse.review

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReviewCreatedResponse_SuccessJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewCreatedResponse.Success>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reviewId")

  private val reviewIdAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "reviewId")

  override fun fromJson(reader: JsonReader): ReviewCreatedResponse.Success? {
    // Stays null if the object has no reviewId name, so {} yields Success(reviewId = null).
    var reviewId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> reviewId = reviewIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReviewCreatedResponse.Success(
        reviewId = reviewId
    )
  }

  override fun toJson(writer: JsonWriter, value: ReviewCreatedResponse.Success?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // reviewId is always written, even when it is null; how a null appears in the output is left
    // to reviewIdAdapter and the writer.
    writer.beginObject()
    writer.name("reviewId")
    reviewIdAdapter.toJson(writer, value.reviewId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ReviewCreatedResponse.Success)"
}
