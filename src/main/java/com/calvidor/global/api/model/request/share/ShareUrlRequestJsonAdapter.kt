/*
 * Converts ShareUrlRequest to and from a JSON object with the keys "type" and "id", using one
 * string adapter for both fields. Reading fills nullable locals in whatever key order arrives,
 * then builds the object after the closing brace is consumed. Writing emits both keys in a fixed
 * order.
 */
package com.calvidor.global.api.model.request.share

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER")
class ShareUrlRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ShareUrlRequest>() {
  /**
   * Each key's position here (0 for "type", 1 for "id") is the branch number matched in fromJson,
   * so reordering this list means reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ShareUrlRequest").append(')') }

  override fun fromJson(reader: JsonReader): ShareUrlRequest {
    var type: String? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so {"type":"a","type":"b"} yields "b".
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)
        1 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared, such as in an object holding only "id", fails here rather than as
    // an explicit null in the loop above.
    return ShareUrlRequest(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: ShareUrlRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
