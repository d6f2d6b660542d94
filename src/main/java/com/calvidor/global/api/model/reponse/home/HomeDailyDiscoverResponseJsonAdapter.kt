/*
 * Reads and writes the daily-discover result envelope. The "success" key goes to the Success
 * adapter and the "fail" key goes to the DefaultFail adapter, each resolved from Moshi once when
 * this adapter is built. fromJson gathers both into a HomeDailyDiscoverResponse, and toJson writes
 * them back under the same names.
 */
package com.calvidor.global.api.model.reponse.home

import com.calvidor.global.api.model.reponse.common.DefaultFail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeDailyDiscoverResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeDailyDiscoverResponse>() {
  /**
   * This order is the contract with fromJson: index 0 is "success" and index 1 is "fail".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")
  private val successAdapter: JsonAdapter<HomeDailyDiscoverResponse.Success> = moshi.adapter(
      HomeDailyDiscoverResponse.Success::class.java, emptySet(), "success")
  private val failAdapter: JsonAdapter<DefaultFail> = moshi.adapter(DefaultFail::class.java,
      emptySet(), "fail")

  override fun fromJson(reader: JsonReader): HomeDailyDiscoverResponse {
    reader.beginObject()

    var result0: HomeDailyDiscoverResponse.Success? = null
    var result1: DefaultFail? = null
    // For input {"fail":{...},"x":1} the loop reads fail, skips x with its value, and returns a
    // response whose success is null. A duplicated key keeps its last value.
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
    return HomeDailyDiscoverResponse(result0, result1)
  }

  override fun toJson(writer: JsonWriter, value_: HomeDailyDiscoverResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are emitted on every call, null halves included, with success first and then
    // fail.
    writer.beginObject()
    writer.name("success")
    this.successAdapter.toJson(writer, value_.success)
    writer.name("fail")
    this.failAdapter.toJson(writer, value_.fail)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HomeDailyDiscoverResponse)"
}
