/*
 * Converts OptionGroupResponse to and from a JSON object with the keys id, items and value. Keys
 * may come in any order, and unknown keys are skipped. fromJson collects each key into a local
 * that starts as null. So an absent key leaves that property null, and a repeated key keeps its
 * last value. items is decoded entry by entry through the Moshi adapter for OptionItemResponse.
 */
package com.calvidor.global.api.model.reponse.product.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OptionGroupResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OptionGroupResponse>() {
  /**
   * Key positions here match the numbered when branches in fromJson. Reordering this list without
   * renumbering those branches would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "items", "value")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The parameterized type keeps the element type. So each list entry is decoded as an
   * OptionItemResponse rather than as an untyped map.
   */
  private val itemsAdapter: JsonAdapter<List<OptionItemResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OptionItemResponse::class.java),
      emptySet(), "items")

  override fun fromJson(reader: JsonReader): OptionGroupResponse {
    var id: String? = null
    var items: List<OptionItemResponse>? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> items = itemsAdapter.fromJson(reader)
        2 -> value = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OptionGroupResponse(
        id = id,
        items = items,
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value: OptionGroupResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OptionGroupResponse").append(')') }
}
