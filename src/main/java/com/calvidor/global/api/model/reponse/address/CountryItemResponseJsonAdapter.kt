/*
 * Decodes and encodes the single-country response. "success" is read as one CountryResponse object
 * and "fail" as a DefaultFail, and CountryItemResponse is built from the two locals. The local
 * named response feeds the success parameter. An absent key leaves its side null, and toJson
 * writes both keys back, "success" first.
 */
package com.calvidor.global.api.model.reponse.address

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CountryItemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CountryItemResponse>() {
  /**
   * The when branches depend on this order: index 0 is "success" and index 1 is "fail".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")

  private val responseAdapter: JsonAdapter<CountryResponse?> =
      moshi.adapter(CountryResponse::class.java, emptySet(), "success")

  private val failAdapter: JsonAdapter<DefaultFail?> = moshi.adapter(DefaultFail::class.java,
      emptySet(), "fail")

  public override fun fromJson(reader: JsonReader): CountryItemResponse? {
    var response: CountryResponse? = null
    var fail: DefaultFail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> response = responseAdapter.fromJson(reader)
        1 -> fail = failAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CountryItemResponse(
        success = response,
        fail = fail
    )
  }

  public override fun toJson(writer: JsonWriter, value: CountryItemResponse?) {
    if (value == null) {
      // Callers that may hold a null value must wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    responseAdapter.toJson(writer, value.success)
    writer.name("fail")
    failAdapter.toJson(writer, value.fail)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CountryItemResponse)"
}
