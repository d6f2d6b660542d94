/*
 * Reads and writes the outer country list object. Its "success" and "fail" keys are each decoded
 * by the Moshi adapter for their type and passed to the CountryListResponse constructor. A missing
 * key leaves that side null, so a body containing only "success" yields fail null. toJson always
 * writes both keys, "success" first.
 */
package com.calvidor.global.api.model.reponse.address

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CountryListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CountryListResponse>() {
  /**
   * Index 0 and 1 here match the when branches below; reordering this list would swap which
   * adapter reads each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")

  private val successAdapter: JsonAdapter<CountryListResponse.Success?> =
      moshi.adapter(CountryListResponse.Success::class.java, emptySet(), "success")

  private val failAdapter: JsonAdapter<DefaultFail?> = moshi.adapter(DefaultFail::class.java,
      emptySet(), "fail")

  public override fun fromJson(reader: JsonReader): CountryListResponse? {
    var success: CountryListResponse.Success? = null
    var fail: DefaultFail? = null
    reader.beginObject()
    while (reader.hasNext()) {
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
    return CountryListResponse(
        success = success,
        fail = fail
    )
  }

  public override fun toJson(writer: JsonWriter, value: CountryListResponse?) {
    if (value == null) {
      // Callers that may hold a null value must wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    successAdapter.toJson(writer, value.success)
    writer.name("fail")
    failAdapter.toJson(writer, value.fail)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CountryListResponse)"
}
