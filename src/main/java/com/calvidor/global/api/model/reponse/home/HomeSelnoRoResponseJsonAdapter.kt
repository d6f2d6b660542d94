/*
 * Converts HomeSelnoRoResponse to and from a JSON object with "success" and "fail" keys. fromJson
 * passes each value to the adapter Moshi supplies for its type and skips any other key. It then
 * gives both results, null when absent, to the constructor. toJson writes both keys in that order.
 */
package com.calvidor.global.api.model.reponse.home

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class HomeSelnoRoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HomeSelnoRoResponse>() {

  /**
   * Index 0 is "success" and index 1 is "fail", matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")

  private val successAdapter: JsonAdapter<HomeSelnoRoResponse.Success> =
      moshi.adapter<HomeSelnoRoResponse.Success>(HomeSelnoRoResponse.Success::class.java,
      emptySet(), "success")

  private val failAdapter: JsonAdapter<DefaultFail> = moshi.adapter<DefaultFail>(DefaultFail::class.java,
      emptySet(), "fail")

  @Throws(IOException::class) 
  override fun fromJson(reader: JsonReader): HomeSelnoRoResponse {
    var success: HomeSelnoRoResponse.Success? = null
    var fail: DefaultFail? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = successAdapter.fromJson(reader)
        1 -> fail = failAdapter.fromJson(reader)
        -1 -> { // Unknown name, skip it.
          // An unmatched name is left unread by selectName, so it is skipped first and then its
          // value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeSelnoRoResponse(
        success = success,
        fail = fail)
  }

  @Throws(IOException::class) 
  override fun toJson(writer: JsonWriter, value_: HomeSelnoRoResponse?) {
    // Nulls are refused here; callers that need to write a null response wrap this adapter with
    // nullSafe().
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("success")
    successAdapter.toJson(writer, value_.success)
    writer.name("fail")
    failAdapter.toJson(writer, value_.fail)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("HomeSelnoRoResponse").append(')')
    }
}
