/*
 * Converts HomeRelatedProductResponse to and from a JSON object with optional "success" and "fail"
 * keys, handing each part to the adapter Moshi resolves for its type. fromJson fills locals while
 * it loops over the keys, then builds the response once endObject confirms the object closed;
 * toJson writes both keys in a fixed order.
 */
package com.calvidor.global.api.model.reponse.home

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeRelatedProductResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<HomeRelatedProductResponse>() {
  
  /**
   * Index 0 is success and index 1 is fail, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")
  
  private val successAdapter: JsonAdapter<HomeRelatedProductResponse.Success?> =
      moshi.adapter<HomeRelatedProductResponse.Success?>(HomeRelatedProductResponse.Success::class.java,
      emptySet(), "success")
  
  private val failAdapter: JsonAdapter<DefaultFail?> = moshi.adapter<DefaultFail?>(DefaultFail::class.java,
      emptySet(), "fail")
  
  override fun toString(): String = "GeneratedJsonAdapter(HomeRelatedProductResponse)"
  
  override fun fromJson(reader: JsonReader): HomeRelatedProductResponse {
    // Each part stays null when its key is missing, so a body with neither key gives a response
    // with both parts null.
    var success: HomeRelatedProductResponse.Success? = null
    var fail: DefaultFail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = successAdapter.fromJson(reader)
        1 -> fail = failAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A name that does not match is still in the reader, so it is skipped before its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeRelatedProductResponse(
        success = success,
        fail = fail
    )
  }
  
  override fun toJson(writer: JsonWriter, value: HomeRelatedProductResponse?) {
    // Throws rather than writing JSON null; wrapping this adapter with nullSafe lets a null be
    // written.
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
}
