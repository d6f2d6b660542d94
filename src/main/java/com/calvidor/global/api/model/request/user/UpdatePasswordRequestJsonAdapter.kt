/*
 * Converts UpdatePasswordRequest to and from a JSON object with the keys "current", "change" and
 * "confirm", all read and written through one string adapter. fromJson accepts the keys in any
 * order and skips unknown ones. toJson always writes all three keys in that fixed order.
 */
package com.calvidor.global.api.model.request.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER")
class UpdatePasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdatePasswordRequest>() {
  /**
   * The position of each key, from 0 to 2, is the branch number matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current", "change", "confirm")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "current")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UpdatePasswordRequest").append(')') }

  override fun fromJson(reader: JsonReader): UpdatePasswordRequest {
    var current: String? = null
    var change: String? = null
    var confirm: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any of the three keys throws at once, before the rest of the
        // object is read.
        0 -> current = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("current", "current", reader)
        1 -> change = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("change", "change", reader)
        2 -> confirm = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("confirm", "confirm", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes nested objects or arrays, so an unknown key such as
          // "extra":{"a":1} leaves the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in field order, so an object lacking both change and confirm reports change
    // as missing.
    return UpdatePasswordRequest(
        current = current ?: throw Util.missingProperty("current", "current", reader),
        change = change ?: throw Util.missingProperty("change", "change", reader),
        confirm = confirm ?: throw Util.missingProperty("confirm", "confirm", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: UpdatePasswordRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current")
    stringAdapter.toJson(writer, value.current)
    writer.name("change")
    stringAdapter.toJson(writer, value.change)
    writer.name("confirm")
    stringAdapter.toJson(writer, value.confirm)
    writer.endObject()
  }
}
