/*
 * Maps NotificationStatusRequest, whose Kotlin property is enable, to the JSON key isPush in both
 * directions. For example, {"isPush": true} reads as enable = true, and writing emits isPush
 * again.
 */
package com.calvidor.global.api.model.request.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NotificationStatusRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationStatusRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isPush")

  /**
   * The adapter is looked up under the property name enable, while the options and the writer use
   * the JSON name isPush.
   */
  private val enableAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enable")

  public override fun fromJson(reader: JsonReader): NotificationStatusRequest {
    var enable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both the property name and the JSON key are passed to the exception, so a null isPush
        // reports both names.
        0 -> enable = enableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enable", "isPush",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationStatusRequest(
        enable = enable ?: throw Util.missingProperty("enable", "isPush", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: NotificationStatusRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isPush")
    enableAdapter.toJson(writer, value.enable)
    writer.endObject()
  }

  /**
   * Capacity 47 is 21 prefix characters, 25 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("NotificationStatusRequest").append(')')
    }
}
