/*
 * Reads and writes the featured result envelope. The "success" key goes to the
 * HomeFeaturedResponse.Success adapter and the "fail" key goes to the DefaultFail adapter, both
 * obtained from Moshi when this adapter is created. fromJson builds a HomeFeaturedResponse from
 * whichever of the two appear, and toJson writes both back.
 */
package com.calvidor.global.api.model.reponse.home

import com.calvidor.global.api.model.reponse.common.DefaultFail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeFeaturedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HomeFeaturedResponse>() {
  /**
   * In fromJson, index 0 selects success and index 1 selects fail.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")
  private val successAdapter: JsonAdapter<HomeFeaturedResponse.Success> = moshi.adapter(
      HomeFeaturedResponse.Success::class.java, emptySet(), "success")
  private val failAdapter: JsonAdapter<DefaultFail> = moshi.adapter(DefaultFail::class.java,
      emptySet(), "fail")

  override fun fromJson(reader: JsonReader): HomeFeaturedResponse {
    reader.beginObject()

    var result0: HomeFeaturedResponse.Success? = null
    var result1: DefaultFail? = null
    // Absent keys leave their side null, so an empty object {} gives a response with both halves
    // null. Unknown keys are skipped with their values.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> result0 = this.successAdapter.fromJson(reader)
        1 -> result1 = this.failAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return HomeFeaturedResponse(result0, result1)
  }

  /**
   * A null value throws rather than being written as JSON null; otherwise both keys are always
   * written, success first.
   */
  override fun toJson(writer: JsonWriter, value_: HomeFeaturedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    this.successAdapter.toJson(writer, value_.success)
    writer.name("fail")
    this.failAdapter.toJson(writer, value_.fail)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HomeFeaturedResponse)"
}
