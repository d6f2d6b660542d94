/*
 * Converts ProductDetailResponse to and from a JSON object with the keys success and fail. Each
 * payload goes to the adapter Moshi supplies for its nested type. Neither key is required, and
 * both may be present. The response is built from whatever was read, so a body with neither key
 * gives a response whose success and fail are both null.
 */
package com.calvidor.global.api.model.reponse.product.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductDetailResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductDetailResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")

  private val successAdapter: JsonAdapter<ProductDetailResponse.Success?> = moshi.adapter(
      ProductDetailResponse.Success::class.java, emptySet(), "success")

  private val failAdapter: JsonAdapter<ProductDetailResponse.Fail?> =
      moshi.adapter(ProductDetailResponse.Fail::class.java, emptySet(), "fail")

  override fun fromJson(reader: JsonReader): ProductDetailResponse {
    var success: ProductDetailResponse.Success? = null
    var fail: ProductDetailResponse.Fail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A second success key overwrites the first, and the earlier value is discarded.
        0 -> success = successAdapter.fromJson(reader)
        1 -> fail = failAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductDetailResponse(
        success = success,
        fail = fail
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductDetailResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Both names are always written. Whether a null payload comes out as JSON null depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("success")
    successAdapter.toJson(writer, value.success)
    writer.name("fail")
    failAdapter.toJson(writer, value.fail)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ProductDetailResponse").append(')') }
}
