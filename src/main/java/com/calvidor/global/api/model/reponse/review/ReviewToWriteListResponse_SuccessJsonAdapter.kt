/*
 * Reads and writes the Success part of a ReviewToWriteListResponse as a JSON object with an items
 * array and a paginationCursor value. Because the list adapter is resolved for java.util.List of
 * ReviewToWriteItemResponse, Moshi decodes the array element by element with that item type's own
 * adapter. fromJson keeps only the two known names and builds Success from what it found. toJson
 * writes both names in the same order on every call.
 */
package com.calvidor.global.api.model.reponse.review

import com.calvidor.global.api.model.reponse.common.PaginationCursor
import com.calvidor.global.api.model.reponse.review.ReviewToWriteListResponse.Success
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReviewToWriteListResponse_SuccessJsonAdapter(moshi: Moshi) : JsonAdapter<Success>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items", "paginationCursor")

  /**
   * MutableList::class.java is java.util.List on the JVM, so this asks Moshi for its collection
   * adapter over the item type.
   */
  private val itemsAdapter: JsonAdapter<List<ReviewToWriteItemResponse>?> =
      moshi.adapter<List<ReviewToWriteItemResponse>>(Types.newParameterizedType(MutableList::class.java,
      ReviewToWriteItemResponse::class.java), emptySet(), "items")

  private val paginationCursorAdapter: JsonAdapter<PaginationCursor?> =
      moshi.adapter<PaginationCursor>(PaginationCursor::class.java, emptySet(), "paginationCursor")

  public override fun fromJson(reader: JsonReader): Success {
    reader.beginObject()
    var items: List<ReviewToWriteItemResponse>? = null
    var paginationCursor: PaginationCursor? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = itemsAdapter.fromJson(reader)
        1 -> paginationCursor = paginationCursorAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Success(
        items = items,
        paginationCursor = paginationCursor
    )
  }

  public override fun toJson(writer: JsonWriter, value: Success?) {
    if (value === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.name("paginationCursor")
    paginationCursorAdapter.toJson(writer, value.paginationCursor)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ReviewToWriteListResponse.Success").append(')')
    }
}
