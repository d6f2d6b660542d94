/*
 * Converts UpdateProfileRequest to and from a JSON object holding a single "name" string. Reading
 * skips any other key and requires "name" to be present and non-null. Writing emits only that key.
 */
package com.calvidor.global.api.model.request.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER")
class UpdateProfileRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateProfileRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UpdateProfileRequest").append(')') }

  override fun fromJson(reader: JsonReader): UpdateProfileRequest {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName gives 0 for "name" and -1 for every other key, and a repeated "name" keeps
        // the last value.
        0 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateProfileRequest(
        name = name ?: throw Util.missingProperty("name", "name", reader)
        )
  }

  /**
   * A null value throws instead of writing JSON null; callers that want null output use the
   * nullSafe wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value: UpdateProfileRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
