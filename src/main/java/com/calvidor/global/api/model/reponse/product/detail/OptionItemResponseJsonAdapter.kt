/*
 * Converts OptionItemResponse to and from a flat JSON object with six string keys, all going
 * through one shared String adapter. fromJson fills locals that start as null. So missing keys
 * stay null, a duplicated key keeps its last value, and unknown keys are skipped. toJson always
 * writes all six names in a fixed order.
 */
package com.calvidor.global.api.model.reponse.product.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OptionItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OptionItemResponse>() {
  /**
   * selectName returns a matched key's index in this list, which picks the branch below; for
   * example "price" gives 3 and fills price.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description", "id", "imageUrl",
      "price", "type", "value")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  override fun fromJson(reader: JsonReader): OptionItemResponse {
    var description: String? = null
    var id: String? = null
    var imageUrl: String? = null
    var price: String? = null
    var type: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description = stringAdapter.fromJson(reader)
        1 -> id = stringAdapter.fromJson(reader)
        2 -> imageUrl = stringAdapter.fromJson(reader)
        3 -> price = stringAdapter.fromJson(reader)
        4 -> type = stringAdapter.fromJson(reader)
        5 -> value = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed. skipName drops the unmatched key, and skipValue then consumes
          // its whole value, nested arrays or objects included. The next hasNext then sees the
          // following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OptionItemResponse(
        description = description,
        id = id,
        imageUrl = imageUrl,
        price = price,
        type = type,
        value = value
    )
  }

  /**
   * A null argument throws instead of writing JSON null. A caller that needs null output must use
   * nullSafe() on this adapter.
   */
  override fun toJson(writer: JsonWriter, value: OptionItemResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("price")
    stringAdapter.toJson(writer, value.price)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OptionItemResponse").append(')') }
}
