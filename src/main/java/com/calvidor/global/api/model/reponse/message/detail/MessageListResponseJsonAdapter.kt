/*
 * Maps MessageListResponse to and from a JSON object with success and fail keys, passing each
 * nested value to an adapter looked up from Moshi. fromJson reads both keys, then builds the
 * response. toJson writes both keys.
 */
package com.calvidor.global.api.model.reponse.message.detail

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MessageListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MessageListResponse>() {
  /**
   * Index 0 is success and 1 is fail, matching the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")

  private val successAdapter: JsonAdapter<MessageListResponse.Success?> =
      moshi.adapter(MessageListResponse.Success::class.java, emptySet(), "success")

  private val failAdapter: JsonAdapter<DefaultFail?> = moshi.adapter(DefaultFail::class.java,
      emptySet(), "fail")

  override fun toString(): String = "GeneratedJsonAdapter(MessageListResponse)"

  /**
   * A body with neither key yields a response with both sides null; a body with both keys keeps
   * both.
   */
  override fun fromJson(reader: JsonReader): MessageListResponse {
    var success: MessageListResponse.Success? = null
    var fail: DefaultFail? = null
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
    return MessageListResponse(
        success = success,
        fail = fail
    )
  }

  override fun toJson(writer: JsonWriter, value: MessageListResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written every time; a null side goes through its adapter as a null value.
    writer.beginObject()
    writer.name("success")
    successAdapter.toJson(writer, value.success)
    writer.name("fail")
    failAdapter.toJson(writer, value.fail)
    writer.endObject()
  }
}
