/*
 * Reads and writes UpdateQuantityRequest as a JSON object with one integer key, quantity: fromJson
 * scans every name, keeps the last quantity and skips the rest, while toJson writes that one key
 * back.
 */
package com.calvidor.global.api.model.request.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateQuantityRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateQuantityRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("quantity")

  private val quantityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "quantity")

  public override fun fromJson(reader: JsonReader): UpdateQuantityRequest {
    var quantity: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws instead of leaving quantity unset, and a repeated key overwrites
        // the earlier value.
        0 -> quantity = quantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key also throws, so {} fails while {"quantity": 3} yields quantity 3.
    return UpdateQuantityRequest(
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: UpdateQuantityRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quantity")
    quantityAdapter.toJson(writer, value.quantity)
    writer.endObject()
  }

  /**
   * Capacity 43 is the exact length: 21 prefix characters, 21 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UpdateQuantityRequest").append(')')
    }
}
