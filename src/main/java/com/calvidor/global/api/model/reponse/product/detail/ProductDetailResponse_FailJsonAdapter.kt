/*
 * Converts ProductDetailResponse.Fail to and from a JSON object whose only known key is message.
 * Other keys are skipped, and a missing message leaves it null.
 */
package com.calvidor.global.api.model.reponse.product.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductDetailResponse_FailJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductDetailResponse.Fail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): ProductDetailResponse.Fail {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch order in this when does not matter, because each selectName result matches exactly
      // one branch.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> message = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ProductDetailResponse.Fail(
        message = message
    )
  }

  /**
   * Writes an object holding only message. A null message follows the writer's null handling,
   * while a null Fail throws.
   */
  override fun toJson(writer: JsonWriter, value: ProductDetailResponse.Fail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming this adapter's type; the number given to buildString is only a
   * starting capacity.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ProductDetailResponse.Fail").append(')') }
}
