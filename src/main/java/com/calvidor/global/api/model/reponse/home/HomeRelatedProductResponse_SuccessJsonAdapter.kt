/*
 * Reads and writes the success part of the related-product response as a JSON object holding
 * "title", "baseProduct" and "products". selectName finds each key, its own delegate adapter
 * parses it into a local, and Success is built only after the whole object is consumed. toJson
 * emits the three keys in the same order as options and leaves null handling to the writer.
 */
package com.calvidor.global.api.model.reponse.home

import com.calvidor.global.api.model.reponse.common.ProductListItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeRelatedProductResponse_SuccessJsonAdapter(moshi: Moshi) :
  JsonAdapter<HomeRelatedProductResponse.Success>() {
  
  /**
   * Indices 0, 1 and 2 map to title, baseProduct and products; the when below must follow any
   * change here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "baseProduct", "products")
  
  private val titleAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")
  
  /**
   * BaseProductResponse is resolved through the Moshi instance, so its own adapter decides how the
   * nested object is parsed.
   */
  private val baseProductAdapter: JsonAdapter<BaseProductResponse?> =
      moshi.adapter<BaseProductResponse?>(BaseProductResponse::class.java, emptySet(), "baseProduct")
  
  private val productsAdapter: JsonAdapter<List<ProductListItem>?> =
      moshi.adapter<List<ProductListItem>?>(Types.newParameterizedType(List::class.java,
      ProductListItem::class.java), emptySet(), "products")
  
  override fun toString(): String = "GeneratedJsonAdapter(HomeRelatedProductResponse.Success)"
  
  override fun fromJson(reader: JsonReader): HomeRelatedProductResponse.Success {
    // A missing key leaves its local null, and a repeated key overwrites the earlier value.
    var title: String? = null
    var baseProduct: BaseProductResponse? = null
    var products: List<ProductListItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = titleAdapter.fromJson(reader)
        1 -> baseProduct = baseProductAdapter.fromJson(reader)
        2 -> products = productsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value of a key not in options keeps the reader aligned
          // for the next hasNext call.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeRelatedProductResponse.Success(
        title = title,
        baseProduct = baseProduct,
        products = products
    )
  }
  
  override fun toJson(writer: JsonWriter, value: HomeRelatedProductResponse.Success?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("baseProduct")
    baseProductAdapter.toJson(writer, value.baseProduct)
    writer.name("products")
    productsAdapter.toJson(writer, value.products)
    writer.endObject()
  }
}
