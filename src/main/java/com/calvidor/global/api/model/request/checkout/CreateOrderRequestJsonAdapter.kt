/*
 * Reads and writes CreateOrderRequest as a JSON object whose cartIds key holds an array of
 * strings. The list adapter is fetched once per adapter instance and reused on every call.
 * fromJson rejects a missing or null cartIds but accepts an empty array as an empty list.
 */
package com.calvidor.global.api.model.request.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CreateOrderRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateOrderRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cartIds")

  /**
   * A parameterized List<String> type is used because List::class.java alone would not carry the
   * element type.
   */
  private val cartIdsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "cartIds")

  public override fun fromJson(reader: JsonReader): CreateOrderRequest {
    var cartIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cartIds = cartIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartIds",
            "cartIds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"cartIds": ["a","b"]} gives a two-item list, while a body without cartIds
    // throws.
    return CreateOrderRequest(
        cartIds = cartIds ?: throw Util.missingProperty("cartIds", "cartIds", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CreateOrderRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartIds")
    cartIdsAdapter.toJson(writer, value.cartIds)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CreateOrderRequest").append(')')
    }
}
