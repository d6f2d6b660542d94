/*
 * Converts FcmTokenRequest to and from a JSON object with one string key, fcmToken. Unknown keys
 * in incoming JSON are skipped, and a null or absent token makes fromJson throw instead of
 * returning a request.
 */
package com.calvidor.global.api.model.request.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FcmTokenRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<FcmTokenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fcmToken")

  private val fcmTokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fcmToken")

  public override fun fromJson(reader: JsonReader): FcmTokenRequest {
    // Stays null unless fcmToken was read, which lets the check after endObject detect an absent
    // key.
    var fcmToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fcmToken = fcmTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fcmToken",
            "fcmToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FcmTokenRequest(
        fcmToken = fcmToken ?: throw Util.missingProperty("fcmToken", "fcmToken", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: FcmTokenRequest?) {
    // Writing a null request throws a NullPointerException instead of emitting JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fcmToken")
    fcmTokenAdapter.toJson(writer, value.fcmToken)
    writer.endObject()
  }

  /**
   * Capacity 37 matches 21 prefix characters, 15 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FcmTokenRequest").append(')')
    }
}
