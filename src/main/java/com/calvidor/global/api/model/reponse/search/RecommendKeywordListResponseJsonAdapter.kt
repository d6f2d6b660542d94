/*
 * Converts a RecommendKeywordListResponse to and from a JSON object with optional success and fail
 * members, resolving one Moshi adapter per member at construction. Reading loops over the names,
 * hands each known value to its adapter, skips anything else and then builds the response from the
 * collected parts. Writing requires a non-null response and emits success before fail.
 */
package com.calvidor.global.api.model.reponse.search

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.search.RecommendKeywordListResponse.Success
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecommendKeywordListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecommendKeywordListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")

  private val successAdapter: JsonAdapter<Success?> = moshi.adapter<Success>(Success::class.java,
      emptySet(), "success")

  private val failAdapter: JsonAdapter<DefaultFail?> = moshi.adapter<DefaultFail>(DefaultFail::class.java,
      emptySet(), "fail")

  /**
   * The reader must sit at the start of an object; beginObject fails on any other token, such as a
   * top-level JSON null.
   */
  public override fun fromJson(reader: JsonReader): RecommendKeywordListResponse {
    reader.beginObject()
    var success: Success? = null
    var fail: DefaultFail? = null
    while (reader.hasNext()) {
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
    return RecommendKeywordListResponse(
        success = success,
        fail = fail
    )
  }

  public override fun toJson(writer: JsonWriter, value: RecommendKeywordListResponse?) {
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

  /**
   * The capacity passed to buildString is only a starting size, and the builder grows if the text
   * is longer.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("RecommendKeywordListResponse").append(')')
    }
}
