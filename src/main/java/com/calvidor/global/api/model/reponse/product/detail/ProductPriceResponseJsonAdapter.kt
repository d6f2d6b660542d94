/*
 * Reads and writes ProductPriceResponse objects with Moshi, mapping the JSON key salesData to
 * salesValue in both directions. The three string fields share one adapter and salesValue uses a
 * boxed Double adapter. Unknown keys are skipped on read and absent ones stay null.
 */
package com.calvidor.global.api.model.reponse.product.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductPriceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductPriceResponse>() {
  /**
   * Positions 0 to 3 here must match the when branches in fromJson; index 3 is salesData, not
   * salesValue.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("original", "saleRate", "sales",
      "salesData")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "original")

  /**
   * The boxed Double type gives Moshi's null-tolerant number adapter, so "salesData": null reads
   * as null.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "salesValue")

  override fun toString(): String = "GeneratedJsonAdapter(ProductPriceResponse)"

  override fun fromJson(reader: JsonReader): ProductPriceResponse {
    reader.beginObject()
    var original: String? = null
    var saleRate: String? = null
    var sales: String? = null
    var salesValue: Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> original = stringAdapter.fromJson(reader)
        1 -> saleRate = stringAdapter.fromJson(reader)
        2 -> sales = stringAdapter.fromJson(reader)
        3 -> salesValue = doubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name must be skipped before the value, because selectName does not consume a name
          // it fails to match.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductPriceResponse(
        original = original,
        saleRate = saleRate,
        sales = sales,
        salesValue = salesValue
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductPriceResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("original")
    stringAdapter.toJson(writer, value.original)
    writer.name("saleRate")
    stringAdapter.toJson(writer, value.saleRate)
    writer.name("sales")
    stringAdapter.toJson(writer, value.sales)
    // Written under salesData so that the output reads back into salesValue through index 3 of
    // options.
    writer.name("salesData")
    doubleAdapter.toJson(writer, value.salesValue)
    writer.endObject()
  }
}
