/*
 * Converts HomeRecentlyViewedResponse to and from a JSON object with the keys "success" and
 * "fail". Each key's value is passed to the adapter Moshi provides for that part's type, and
 * unknown keys are skipped. The two results then go to the constructor, which hands them to
 * ResultResponse.
 */
package com.calvidor.global.api.model.reponse.home

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class HomeRecentlyViewedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HomeRecentlyViewedResponse>() {

  /**
   * Index 0 of this table is "success" and index 1 is "fail"; these positions are the values
   * selectName returns and the when branches below test.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")

  private val successAdapter: JsonAdapter<HomeRecentlyViewedResponse.Success> =
      moshi.adapter<HomeRecentlyViewedResponse.Success>(HomeRecentlyViewedResponse.Success::class.java,
      emptySet(), "success")

  private val failAdapter: JsonAdapter<DefaultFail> = moshi.adapter<DefaultFail>(DefaultFail::class.java,
      emptySet(), "fail")

  @Throws(IOException::class) 
  override fun fromJson(reader: JsonReader): HomeRecentlyViewedResponse {
    var success: HomeRecentlyViewedResponse.Success? = null
    var fail: DefaultFail? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = successAdapter.fromJson(reader)
        1 -> fail = failAdapter.fromJson(reader)
        -1 -> { // Unknown name, skip it.
          // selectName returns -1 without consuming an unmatched name, so the name and then its
          // value must both be skipped to keep the reader aligned.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeRecentlyViewedResponse(
        success = success,
        fail = fail)
  }

  @Throws(IOException::class) 
  override fun toJson(writer: JsonWriter, value_: HomeRecentlyViewedResponse?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("success")
    successAdapter.toJson(writer, value_.success)
    writer.name("fail")
    failAdapter.toJson(writer, value_.fail)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("HomeRecentlyViewedResponse").append(')')
    }
}
