/*
 * Converts NoticeLabelResponse to and from a JSON object keyed code and name, both through one
 * shared String adapter. Keys missing from the input leave their field null, a repeated key keeps
 * its last value, and any other key is skipped.
 */
package com.calvidor.global.api.model.reponse.notice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NoticeLabelResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NoticeLabelResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun fromJson(reader: JsonReader): NoticeLabelResponse {
    var code: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so branch 0 must stay code and branch 1
      // name.
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NoticeLabelResponse(
        code = code,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value: NoticeLabelResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NoticeLabelResponse").append(')')
    }
}
