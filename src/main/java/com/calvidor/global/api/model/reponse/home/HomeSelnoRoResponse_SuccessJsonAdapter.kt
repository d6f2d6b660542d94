/*
 * Converts HomeSelnoRoResponse.Success to and from a JSON object with the keys "id", "title" and
 * "products". A single String adapter serves both id and title, while the products list goes
 * through the list adapter, which reads each element as a HomeSelnoRo. fromJson gathers the three
 * values in any key order and builds the object after the closing brace. toJson writes the three
 * keys in declaration order.
 */
package com.calvidor.global.api.model.reponse.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class HomeSelnoRoResponse_SuccessJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeSelnoRoResponse.Success>() {

  /**
   * Positions match the when branches: "id" is 0, "title" is 1, "products" is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "products")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * Each list element is read through the adapter Moshi supplies for HomeSelnoRo.
   */
  private val productsAdapter: JsonAdapter<List<HomeSelnoRo>> =
      moshi.adapter<List<HomeSelnoRo>>(Types.newParameterizedType(List::class.java,
      HomeSelnoRo::class.java), emptySet(), "products")

  @Throws(IOException::class) 
  override fun fromJson(reader: JsonReader): HomeSelnoRoResponse.Success {
    var id: String? = null
    var title: String? = null
    var products: List<HomeSelnoRo>? = null
    reader.beginObject()
    // If "products" is missing, the property stays null, which differs from an empty JSON array
    // that gives an empty list; a repeated key keeps its last value.
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> title = stringAdapter.fromJson(reader)
        2 -> products = productsAdapter.fromJson(reader)
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeSelnoRoResponse.Success(
        id = id,
        title = title,
        products = products)
  }

  @Throws(IOException::class) 
  override fun toJson(writer: JsonWriter, value_: HomeSelnoRoResponse.Success?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("products")
    productsAdapter.toJson(writer, value_.products)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("HomeSelnoRoResponse.Success").append(')')
    }
}
