/*
 * Translates the payload {"productId":...,"isFavorite":...} to and from FavoriteResponse.Success.
 * The JSON key isFavorite appears in options and in toJson, while the Kotlin side uses the
 * property favorite.
 */
package com.calvidor.global.api.model.reponse.favorite

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FavoriteResponse_SuccessJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FavoriteResponse.Success>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "isFavorite")

  private val productIdAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "productId")

  /**
   * javaObjectType requests the boxed Boolean class, so the adapter can carry null instead of a
   * primitive boolean.
   */
  private val favoriteAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "favorite")

  override fun fromJson(reader: JsonReader): FavoriteResponse.Success {
    var productId: String? = null
    var favorite: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> productId = productIdAdapter.fromJson(reader)
        // For {"productId":"p1","isFavorite":true}, index 0 sets productId to "p1" and index 1
        // sets favorite to true.
        1 -> favorite = favoriteAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Either field stays null when its key is absent or has been skipped.
    return FavoriteResponse.Success(
        productId = productId,
        favorite = favorite
    )
  }

  override fun toJson(writer: JsonWriter, value: FavoriteResponse.Success?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    productIdAdapter.toJson(writer, value.productId)
    // The value is written under isFavorite, not favorite, so the output matches what fromJson
    // reads.
    writer.name("isFavorite")
    favoriteAdapter.toJson(writer, value.favorite)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("FavoriteResponse.Success").append(')')
    }
}
