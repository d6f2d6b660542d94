/*
 * Reads and writes the JSON envelope of a home banner result, an object whose "success" key holds
 * a HomeBannerResponse.Success and whose "fail" key holds a DefaultFail. Each key goes to its own
 * nested adapter, taken from the Moshi instance once at construction, and the two results go into
 * the HomeBannerResponse constructor.
 */
package com.calvidor.global.api.model.reponse.home

import com.calvidor.global.api.model.reponse.common.DefaultFail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * @see HomeBannerResponse
 */
class HomeBannerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HomeBannerResponse>() {
  /**
   * Key positions matter: selectName returns 0 for "success" and 1 for "fail", and the when
   * branches in fromJson rely on this, so any reordering here must be matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")
  private val successAdapter: JsonAdapter<HomeBannerResponse.Success> = moshi
      .adapter(HomeBannerResponse.Success::class.java, emptySet(), "success")
  private val failAdapter: JsonAdapter<DefaultFail> = moshi
      .adapter(DefaultFail::class.java, emptySet(), "fail")

  override fun fromJson(reader: JsonReader): HomeBannerResponse {
    reader.beginObject()

    var result0: HomeBannerResponse.Success? = null
    var result1: DefaultFail? = null
    // Keys may arrive in any order. An absent key leaves its result null, a repeated key
    // overwrites the earlier value, and an unknown key comes back as -1 and is skipped with its
    // value so the reader stays aligned.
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
    return HomeBannerResponse(result0, result1)
  }

  override fun toJson(writer: JsonWriter, value_: HomeBannerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are written on every call, even when one side is null.
    writer.beginObject()
    writer.name("success")
    this.successAdapter.toJson(writer, value_.success)
    writer.name("fail")
    this.failAdapter.toJson(writer, value_.fail)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HomeBannerResponse)"
}
