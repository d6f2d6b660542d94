/*
 * Converts a featured home section to and from a JSON object with the keys id, title, products,
 * hasCoupons, type and endedAt. The strings share one nested adapter, while the product list and
 * the boolean flag each get their own; all are resolved from Moshi at construction. fromJson fills
 * six nullable locals by key index and passes them to the HomeFeatured constructor by position.
 * toJson writes the six keys back in the same order.
 */
package com.calvidor.global.api.model.reponse.home

import com.calvidor.global.api.model.reponse.common.ProductListItem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeFeaturedJsonAdapter(moshi: Moshi) : JsonAdapter<HomeFeatured>() {
  /**
   * Indices 0 to 5 from selectName follow this order and must stay in step with the when branches
   * and the constructor call.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "title", "products", "hasCoupons", "type", "endedAt")

  /**
   * Shared by id, title, type and endedAt, since all four are plain strings.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val productsAdapter: JsonAdapter<List<ProductListItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductListItem::class.java),
          emptySet(), "products")

  /**
   * javaObjectType asks for java.lang.Boolean instead of the primitive, so the adapter's type
   * allows null.
   */
  private val hasCouponsAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasCoupons")

  override fun fromJson(reader: JsonReader): HomeFeatured {
    reader.beginObject()

    var result0: String? = null
    var result1: String? = null
    var result2: List<ProductListItem>? = null
    var result3: Boolean? = null
    var result4: String? = null
    var result5: String? = null
    // For {"title":"A","hasCoupons":true,"extra":0} this yields title A and hasCoupons true. It
    // skips extra and leaves id, products, type and endedAt null.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> result0 = this.stringAdapter.fromJson(reader)
        1 -> result1 = this.stringAdapter.fromJson(reader)
        2 -> result2 = this.productsAdapter.fromJson(reader)
        3 -> result3 = this.hasCouponsAdapter.fromJson(reader)
        4 -> result4 = this.stringAdapter.fromJson(reader)
        5 -> result5 = this.stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // The arguments are positional: swapping two of the same type, such as type and endedAt, would
    // still compile but mix up the fields.
    return HomeFeatured(result0, result1, result2, result3, result4, result5)
  }

  override fun toJson(writer: JsonWriter, value_: HomeFeatured?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("products")
    this.productsAdapter.toJson(writer, value_.products)
    writer.name("hasCoupons")
    this.hasCouponsAdapter.toJson(writer, value_.hasCoupons)
    writer.name("type")
    this.stringAdapter.toJson(writer, value_.type)
    writer.name("endedAt")
    this.stringAdapter.toJson(writer, value_.endedAt)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HomeFeatured)"
}
