/*
 * Converts a ReviewToWriteListResponse to and from a JSON object with two optional members,
 * success and fail. Each member's body goes to its own Moshi adapter, resolved once in the
 * constructor and reused on every call. Reading walks the object's names, keeps whichever parts
 * appear and builds the response from them. Writing emits both names in a fixed order.
 */
package com.calvidor.global.api.model.reponse.review

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.review.ReviewToWriteListResponse.Success
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReviewToWriteListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewToWriteListResponse>() {
  /**
   * selectName returns a position in this list, so its order must match the 0 and 1 branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")

  private val successAdapter: JsonAdapter<Success?> = moshi.adapter<Success>(Success::class.java, emptySet(),
      "success")

  private val failAdapter: JsonAdapter<DefaultFail?> = moshi.adapter<DefaultFail>(DefaultFail::class.java,
      emptySet(), "fail")

  public override fun fromJson(reader: JsonReader): ReviewToWriteListResponse {
    reader.beginObject()
    var success: Success? = null
    var fail: DefaultFail? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated name overwrites the earlier value, and an absent name leaves the variable
        // null.
        0 -> success = successAdapter.fromJson(reader)
        1 -> fail = failAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReviewToWriteListResponse(
        success = success,
        fail = fail
    )
  }

  public override fun toJson(writer: JsonWriter, value: ReviewToWriteListResponse?) {
    if (value === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    successAdapter.toJson(writer, value.success)
    writer.name("fail")
    failAdapter.toJson(writer, value.fail)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ReviewToWriteListResponse").append(')')
    }
}
