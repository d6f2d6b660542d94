/*
 * Converts NoticeLinkResponse to and from a JSON object keyed app and web, both read and written
 * by one String adapter. Absent keys stay null and unknown keys are skipped, and writing puts app
 * before web.
 */
package com.calvidor.global.api.model.reponse.notice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NoticeLinkResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NoticeLinkResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("app", "web")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "app")

  override fun fromJson(reader: JsonReader): NoticeLinkResponse {
    var app: String? = null
    var web: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers are positions in options: 0 is app and 1 is web.
      when (reader.selectName(options)) {
        0 -> app = stringAdapter.fromJson(reader)
        1 -> web = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NoticeLinkResponse(
        app = app,
        web = web
    )
  }

  override fun toJson(writer: JsonWriter, value: NoticeLinkResponse?) {
    // A null object cannot be written here, so callers that need to write one must use nullSafe()
    // on this adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app")
    stringAdapter.toJson(writer, value.app)
    writer.name("web")
    stringAdapter.toJson(writer, value.web)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NoticeLinkResponse").append(')')
    }
}
