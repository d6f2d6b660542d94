/*
 * Reads and writes NoticeListResponse as a JSON object with optional success and fail members.
 * Each member goes through an adapter that Moshi resolves for its class, so the Success body is
 * handled by the nested Success adapter. Nothing checks that exactly one member is present: both
 * may come back null, or both may be set.
 */
package com.calvidor.global.api.model.reponse.notice

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NoticeListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NoticeListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")

  private val successAdapter: JsonAdapter<NoticeListResponse.Success?> =
      moshi.adapter(NoticeListResponse.Success::class.java, emptySet(), "success")

  private val failAdapter: JsonAdapter<DefaultFail?> = moshi.adapter(DefaultFail::class.java,
      emptySet(), "fail")

  /**
   * Example: {"fail":{...}} yields success = null and a fail parsed by failAdapter, and any extra
   * top-level key is dropped.
   */
  override fun fromJson(reader: JsonReader): NoticeListResponse {
    var success: NoticeListResponse.Success? = null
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
    return NoticeListResponse(
        success = success,
        fail = fail
    )
  }

  override fun toJson(writer: JsonWriter, value: NoticeListResponse?) {
    // Serializing a null response throws, so wrap this adapter with nullSafe() when the value can
    // be null.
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

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("NoticeListResponse").append(')')
    }
}
