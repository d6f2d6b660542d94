/*
 * Serializes FavoriteResponse as {"success":...,"fail":...}. It uses the same read loop and write
 * order as the list variant, but with FavoriteResponse.Success as the payload. fromJson builds the
 * result only after endObject, so input that breaks off partway fails before any response is
 * created.
 */
package com.calvidor.global.api.model.reponse.favorite

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FavoriteResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FavoriteResponse>() {
  /**
   * The indices must stay aligned with the when branches, where 0 is success and 1 is fail.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")

  private val successAdapter: JsonAdapter<FavoriteResponse.Success> =
      moshi.adapter(FavoriteResponse.Success::class.java, emptySet(), "success")

  private val failAdapter: JsonAdapter<DefaultFail> =
      moshi.adapter(DefaultFail::class.java, emptySet(), "fail")

  override fun fromJson(reader: JsonReader): FavoriteResponse {
    var success: FavoriteResponse.Success? = null
    var fail: DefaultFail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If both keys arrive, both are kept; choosing between them is left to ResultResponse and
        // its callers.
        0 -> success = successAdapter.fromJson(reader)
        1 -> fail = failAdapter.fromJson(reader)
        -1 -> {
          // Skipping both the name and the value keeps the reader positioned at the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FavoriteResponse(
        success = success,
        fail = fail
    )
  }

  override fun toJson(writer: JsonWriter, value: FavoriteResponse?) {
    // A null response cannot be written here and raises an exception instead of emitting JSON
    // null.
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
   * The text produced is GeneratedJsonAdapter(FavoriteResponse); the capacity only presizes the
   * builder.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FavoriteResponse").append(')')
    }
}
