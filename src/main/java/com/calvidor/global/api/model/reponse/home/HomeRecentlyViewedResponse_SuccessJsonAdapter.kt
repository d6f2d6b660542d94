/*
 * Reads and writes the success part of the recently viewed response as a JSON object with the keys
 * "title" and "products". fromJson walks the object once and routes each key, by its position in
 * options, to the matching delegate adapter, then builds Success at the end; toJson writes both
 * keys in a fixed order.
 */
package com.calvidor.global.api.model.reponse.home

import com.calvidor.global.api.model.reponse.common.ProductListItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeRecentlyViewedResponse_SuccessJsonAdapter(moshi: Moshi) :
  JsonAdapter<HomeRecentlyViewedResponse.Success>() {
  
  /**
   * The position of each name is the index selectName returns, so 0 is title and 1 is products; if
   * the names are reordered, the when branches must change to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "products")
  
  private val titleAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")
  
  /**
   * Types.newParameterizedType keeps the element type, so Moshi can find the adapter for
   * ProductListItem rather than treating the list as raw.
   */
  private val productsAdapter: JsonAdapter<List<ProductListItem>?> =
      moshi.adapter<List<ProductListItem>?>(Types.newParameterizedType(List::class.java,
      ProductListItem::class.java), emptySet(), "products")
  
  override fun toString(): String = "GeneratedJsonAdapter(HomeRecentlyViewedResponse.Success)"
  
  override fun fromJson(reader: JsonReader): HomeRecentlyViewedResponse.Success {
    // A key missing from the input leaves its value null, and a key that appears twice keeps its
    // last value.
    var title: String? = null
    var products: List<ProductListItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = titleAdapter.fromJson(reader)
        1 -> products = productsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On -1, selectName has not consumed the name, so skipName must run first; skipValue
          // then drops the whole value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeRecentlyViewedResponse.Success(
        title = title,
        products = products
    )
  }
  
  override fun toJson(writer: JsonWriter, value: HomeRecentlyViewedResponse.Success?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both keys are always named; whether a null value is then emitted depends on the writer's
    // serializeNulls setting.
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("products")
    productsAdapter.toJson(writer, value.products)
    writer.endObject()
  }
}
