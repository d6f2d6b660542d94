/*
 * Converts CheckExistUserResponse to and from a JSON object with "success" and "fail" keys.
 * fromJson passes each known key to the adapter Moshi provides for CheckExistUserResponse.Success
 * or .Fail, skips every other key, and builds the response from whatever it found; toJson writes
 * both keys back in that order.
 */
package com.calvidor.global.api.model.reponse.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckExistUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckExistUserResponse>() {
  
  private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")
  
  /**
   * Resolved once when this adapter is built, then reused on every read and write.
   */
  private val successAdapter: JsonAdapter<CheckExistUserResponse.Success?> =
      moshi.adapter<CheckExistUserResponse.Success?>(CheckExistUserResponse.Success::class.java,
      emptySet(), "success")
  
  private val failAdapter: JsonAdapter<CheckExistUserResponse.Fail?> =
      moshi.adapter<CheckExistUserResponse.Fail?>(CheckExistUserResponse.Fail::class.java, emptySet(),
      "fail")
  
  override fun toString(): String = "GeneratedJsonAdapter(CheckExistUserResponse)"
  
  override fun fromJson(reader: JsonReader): CheckExistUserResponse {
    // Neither part is required: a body such as {"fail":{"message":"x"}} yields a null success and
    // a filled fail.
    var success: CheckExistUserResponse.Success? = null
    var fail: CheckExistUserResponse.Fail? = null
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
    return CheckExistUserResponse(
        success = success,
        fail = fail
    )
  }
  
  override fun toJson(writer: JsonWriter, value: CheckExistUserResponse?) {
    // A null response cannot be written as JSON null here; it must go through a nullSafe wrapper.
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
}
