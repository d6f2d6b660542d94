/*
 * Maps an AutoCompleteItem to and from a flat JSON object of four string members. All four
 * properties share one type, so a single nullable String adapter serves them, and the names list
 * decides which fromJson branch each member lands in. Reading starts every field at null, fills
 * the ones it finds and skips the rest. Writing puts out the four names in declaration order.
 */
package com.calvidor.global.api.model.reponse.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AutoCompleteItemJsonAdapter(moshi: Moshi) : JsonAdapter<AutoCompleteItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "text", "imageUrl")

  /**
   * The "id" argument is only a label for this lookup; the same adapter also reads type, text and
   * imageUrl.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  public override fun fromJson(reader: JsonReader): AutoCompleteItem {
    reader.beginObject()
    var id: String? = null
    var type: String? = null
    var text: String? = null
    var imageUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> text = nullableStringAdapter.fromJson(reader)
        3 -> imageUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AutoCompleteItem(
        id = id,
        type = type,
        text = text,
        imageUrl = imageUrl
    )
  }

  public override fun toJson(writer: JsonWriter, value: AutoCompleteItem?) {
    // Only a null top-level item is rejected here; null fields inside a non-null item still go
    // through the string adapter.
    if (value === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AutoCompleteItem").append(')')
    }
}
