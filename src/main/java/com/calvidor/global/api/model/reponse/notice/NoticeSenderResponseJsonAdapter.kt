/*
 * Reads and writes a notice sender object with id, type, name and profileImageUrl, all nullable
 * strings handled by one shared String adapter. Parsing matches keys against options, drops
 * unknown keys and leaves absent fields null, and writing goes through the four fields in that
 * same order.
 */
package com.calvidor.global.api.model.reponse.notice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NoticeSenderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NoticeSenderResponse>() {
  /**
   * Key positions must match the when branches: 0 is id, 1 type, 2 name and 3 profileImageUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "name",
      "profileImageUrl")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): NoticeSenderResponse {
    var id: String? = null
    var type: String? = null
    var name: String? = null
    var profileImageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        // type stays free text, and no set of allowed values is checked.
        1 -> type = stringAdapter.fromJson(reader)
        2 -> name = stringAdapter.fromJson(reader)
        3 -> profileImageUrl = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    reader.endObject()
    return NoticeSenderResponse(
        id = id,
        type = type,
        name = name,
        profileImageUrl = profileImageUrl
    )
  }

  override fun toJson(writer: JsonWriter, value: NoticeSenderResponse?) {
    // Throws on null, so callers wrap this adapter with nullSafe() when a sender may be absent.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("profileImageUrl")
    stringAdapter.toJson(writer, value.profileImageUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("NoticeSenderResponse").append(')')
    }
}
