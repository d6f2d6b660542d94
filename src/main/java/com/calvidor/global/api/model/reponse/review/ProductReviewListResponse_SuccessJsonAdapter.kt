/*
 * Maps the success payload of a product review list: a list of ReviewResponse items, a
 * PaginationCursor and a PhotoReviewResponse. Each is read and written by the adapter moshi
 * returns for its type. fromJson collects whichever of the three names appear and leaves the rest
 * null. toJson always writes all three names, in the order items, paginationCursor, reviewImage.
 */
package com.calvidor.global.api.model.reponse.review

import com.calvidor.global.api.model.reponse.common.PaginationCursor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductReviewListResponse_SuccessJsonAdapter(moshi: Moshi) : JsonAdapter<ProductReviewListResponse.Success>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items",
      "paginationCursor", "reviewImage")

  /**
   * The list type is built with Types.newParameterizedType so that moshi resolves an adapter for
   * List<ReviewResponse> rather than for a raw List.
   */
  private val itemsAdapter: JsonAdapter<List<ReviewResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReviewResponse::class.java),
      emptySet(), "items")

  private val paginationCursorAdapter: JsonAdapter<PaginationCursor?> =
      moshi.adapter(PaginationCursor::class.java, emptySet(), "paginationCursor")

  private val reviewImageAdapter: JsonAdapter<PhotoReviewResponse?> =
      moshi.adapter(PhotoReviewResponse::class.java, emptySet(), "reviewImage")

  override fun fromJson(reader: JsonReader): ProductReviewListResponse.Success? {
    var items: List<ReviewResponse>? = null
    var paginationCursor: PaginationCursor? = null
    var reviewImage: PhotoReviewResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = itemsAdapter.fromJson(reader)
        1 -> paginationCursor = paginationCursorAdapter.fromJson(reader)
        2 -> reviewImage = reviewImageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace; without it, the enclosing adapter would find the
    // reader still inside this object.
    reader.endObject()
    return ProductReviewListResponse.Success(
        items = items,
        paginationCursor = paginationCursor,
        reviewImage = reviewImage
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductReviewListResponse.Success?) {
    // A null value is rejected instead of being written as JSON null, so callers that may pass
    // null must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.name("paginationCursor")
    paginationCursorAdapter.toJson(writer, value.paginationCursor)
    writer.name("reviewImage")
    reviewImageAdapter.toJson(writer, value.reviewImage)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ProductReviewListResponse.Success)"
}
