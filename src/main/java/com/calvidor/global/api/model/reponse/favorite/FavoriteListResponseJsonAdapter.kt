/*
 * Reads and writes FavoriteListResponse as a JSON object with the keys success and fail, passing
 * each value to the adapter Moshi resolves for its type. Both nested adapters are fetched once at
 * construction and reused by every fromJson and toJson call.
 */
package com.calvidor.global.api.model.reponse.favorite

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FavoriteListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FavoriteListResponse>() {
  /**
   * selectName returns 0 for success, 1 for fail and -1 for any other name, which the when
   * branches below depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")

  private val successAdapter: JsonAdapter<FavoriteListResponse.Success> =
      moshi.adapter(FavoriteListResponse.Success::class.java, emptySet(), "success")

  private val failAdapter: JsonAdapter<DefaultFail> =
      moshi.adapter(DefaultFail::class.java, emptySet(), "fail")

  override fun fromJson(reader: JsonReader): FavoriteListResponse {
    var success: FavoriteListResponse.Success? = null
    var fail: DefaultFail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and a key that never appears leaves its
        // variable null.
        0 -> success = successAdapter.fromJson(reader)
        1 -> fail = failAdapter.fromJson(reader)
        -1 -> {
          // An unknown key, such as a "meta" entry, is consumed by both name and value so the loop
          // can move on to the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FavoriteListResponse(
        success = success,
        fail = fail
    )
  }

  override fun toJson(writer: JsonWriter, value: FavoriteListResponse?) {
    // Writing needs a non-null response; a nullable position needs the nullSafe wrapper that the
    // message names.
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

  /**
   * The capacity only presizes the builder; the text produced is
   * GeneratedJsonAdapter(FavoriteListResponse).
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FavoriteListResponse").append(')')
    }
}
