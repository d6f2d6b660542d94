/*
 * Decodes and encodes the Success body of the country list, reading the key "nations" into the
 * property countries through a list adapter for CountryResponse. Other keys are skipped, and a
 * missing "nations" leaves countries null. toJson writes the list back under "nations", so the
 * same wire name is used in both directions.
 */
package com.calvidor.global.api.model.reponse.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class CountryListResponse_SuccessJsonAdapter(moshi: Moshi) :
    JsonAdapter<CountryListResponse.Success>() {
  /**
   * Only "nations" is recognised; a key spelled "countries" in the JSON takes the -1 branch and is
   * ignored.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nations")

  private val countriesAdapter: JsonAdapter<List<CountryResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CountryResponse::class.java),
      emptySet(), "countries")

  public override fun fromJson(reader: JsonReader): CountryListResponse.Success? {
    var countries: List<CountryResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> countries = countriesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CountryListResponse.Success(
        countries = countries
    )
  }

  public override fun toJson(writer: JsonWriter, value: CountryListResponse.Success?) {
    if (value == null) {
      // Callers that may hold a null value must wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nations")
    countriesAdapter.toJson(writer, value.countries)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CountryListResponse.Success)"
}
