/*
 * Maps the daily-discover success payload between a JSON object and
 * HomeDailyDiscoverResponse.Success, using the keys "label", "products" and "paginationNumber".
 * Each key has its own nested adapter, resolved from Moshi at construction. fromJson collects the
 * three values in locals and then builds the data class in declaration order, and toJson writes
 * them back in that same order.
 */
package com.calvidor.global.api.model.reponse.home

import com.calvidor.global.api.model.reponse.common.PaginationNumber
import com.calvidor.global.api.model.reponse.common.ProductListItem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeDailyDiscoverResponse_SuccessJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeDailyDiscoverResponse.Success>() {
  /**
   * selectName returns the index in this list, so 0, 1 and 2 in fromJson stand for label, products
   * and paginationNumber.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label",
      "products", "paginationNumber")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "label")

  /**
   * The parameterized type keeps ProductListItem as the element type, so each list entry is
   * decoded with the ProductListItem adapter.
   */
  private val productsAdapter: JsonAdapter<List<ProductListItem>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, ProductListItem::class.java), emptySet(),
      "products")

  private val paginationNumberAdapter: JsonAdapter<PaginationNumber> = moshi.adapter(
      PaginationNumber::class.java, emptySet(), "paginationNumber")

  override fun fromJson(reader: JsonReader): HomeDailyDiscoverResponse.Success {
    reader.beginObject()

    var result0: String? = null
    var result1: List<ProductListItem>? = null
    var result2: PaginationNumber? = null
    // Keys are matched in any order. A key absent from the input leaves its constructor argument
    // null, and names outside the three are skipped together with their values.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> result0 = this.stringAdapter.fromJson(reader)
        1 -> result1 = this.productsAdapter.fromJson(reader)
        2 -> result2 = this.paginationNumberAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // The argument order follows the Success constructor: label, products, paginationNumber.
    return HomeDailyDiscoverResponse.Success(result0, result1, result2)
  }

  override fun toJson(writer: JsonWriter, value_: HomeDailyDiscoverResponse.Success?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on every call, including keys whose value is null.
    writer.beginObject()
    writer.name("label")
    this.stringAdapter.toJson(writer, value_.label)
    writer.name("products")
    this.productsAdapter.toJson(writer, value_.products)
    writer.name("paginationNumber")
    this.paginationNumberAdapter.toJson(writer, value_.paginationNumber)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HomeDailyDiscoverResponse.Success)"
}
