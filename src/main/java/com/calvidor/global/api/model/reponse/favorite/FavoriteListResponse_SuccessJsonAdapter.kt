/*
 * Converts the success body of a favorites-list reply between JSON and
 * FavoriteListResponse.Success, reading the products array and the paginationCursor object.
 * FavoriteListResponseJsonAdapter asks Moshi for this type through its successAdapter. Each call
 * walks the object once, fills two locals and builds the data class from them.
 */
package com.calvidor.global.api.model.reponse.favorite

import com.calvidor.global.api.model.reponse.common.PaginationCursor
import com.calvidor.global.api.model.reponse.common.ProductListItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FavoriteListResponse_SuccessJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FavoriteListResponse.Success>() {
  private val options: JsonReader.Options = JsonReader.Options.of("products", "paginationCursor")

  /**
   * The parameterized MutableList<ProductListItem> type lets Moshi supply a list adapter that
   * decodes each array element as a ProductListItem.
   */
  private val productsAdapter: JsonAdapter<MutableList<ProductListItem>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      ProductListItem::class.java), emptySet(), "products")

  private val paginationCursorAdapter: JsonAdapter<PaginationCursor> =
      moshi.adapter(PaginationCursor::class.java, emptySet(), "paginationCursor")

  override fun fromJson(reader: JsonReader): FavoriteListResponse.Success {
    var products: MutableList<ProductListItem>? = null
    var paginationCursor: PaginationCursor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Keys are matched by their position in options. For
        // {"products":[...],"paginationCursor":{...},"x":1}, the first two fill the locals and x
        // is skipped.
        0 -> products = productsAdapter.fromJson(reader)
        1 -> paginationCursor = paginationCursorAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys give null fields instead of an error, so an empty object {} yields
    // Success(null, null).
    return FavoriteListResponse.Success(
        products = products,
        paginationCursor = paginationCursor
    )
  }

  override fun toJson(writer: JsonWriter, value: FavoriteListResponse.Success?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are always written, even when a field is null; the nested adapter decides how the
    // null value is emitted.
    writer.beginObject()
    writer.name("products")
    productsAdapter.toJson(writer, value.products)
    writer.name("paginationCursor")
    paginationCursorAdapter.toJson(writer, value.paginationCursor)
    writer.endObject()
  }

  /**
   * The capacity only presizes the builder; the text produced is
   * GeneratedJsonAdapter(FavoriteListResponse.Success).
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("FavoriteListResponse.Success").append(')')
    }
}
