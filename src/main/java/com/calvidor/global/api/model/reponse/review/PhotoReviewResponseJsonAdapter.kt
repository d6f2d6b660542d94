/*
 * Converts the photo part of a review between JSON and PhotoReviewResponse, reading a count string
 * and a list of image URL strings through nested Moshi adapters. fromJson walks the object's names
 * once, matching each against options, then builds the result. toJson writes both names back in a
 * fixed order.
 */
package com.calvidor.global.api.model.reponse.review

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PhotoReviewResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoReviewResponse>() {
  /**
   * Each name's index here is its branch number in fromJson, so reordering these names means
   * renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count",
      "imageUrls")

  private val countAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "count")

  private val imageUrlsAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "imageUrls")

  override fun fromJson(reader: JsonReader): PhotoReviewResponse? {
    var count: String? = null
    var imageUrls: List<String?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = countAdapter.fromJson(reader)
        1 -> imageUrls = imageUrlsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Null entries are dropped from the list, so ["a", null, "b"] becomes ["a", "b"]. A missing or
    // null list stays null rather than becoming empty.
    return PhotoReviewResponse(
        count = count,
        imageUrls = imageUrls?.filterNotNull()
    )
  }

  override fun toJson(writer: JsonWriter, value: PhotoReviewResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    countAdapter.toJson(writer, value.count)
    writer.name("imageUrls")
    imageUrlsAdapter.toJson(writer, value.imageUrls)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PhotoReviewResponse)"
}
