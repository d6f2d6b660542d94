/*
 * Turns a JSON object with optional success and fail members into a ProductReviewListResponse, and
 * back again. Each member is handed to the adapter moshi supplies for its type. The Success
 * payload, with its items, cursor and review image, is therefore parsed by that adapter and not
 * here.
 */
package com.calvidor.global.api.model.reponse.review

import com.calvidor.global.api.model.reponse.common.DefaultFail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductReviewListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductReviewListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success",
      "fail")

  private val successAdapter: JsonAdapter<ProductReviewListResponse.Success?> =
      moshi.adapter(ProductReviewListResponse.Success::class.java, emptySet(), "success")

  private val failAdapter: JsonAdapter<DefaultFail?> =
      moshi.adapter(DefaultFail::class.java, emptySet(), "fail")

  override fun fromJson(reader: JsonReader): ProductReviewListResponse? {
    var success: ProductReviewListResponse.Success? = null
    var fail: DefaultFail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's position in options, or -1 for any other name. An unknown
      // name and its whole value are skipped, which keeps the reader aligned and ignores unknown
      // fields. If a name repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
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
    return ProductReviewListResponse(
        success = success,
        fail = fail
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductReviewListResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    successAdapter.toJson(writer, value.success)
    writer.name("fail")
    failAdapter.toJson(writer, value.fail)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ProductReviewListResponse)"
}
