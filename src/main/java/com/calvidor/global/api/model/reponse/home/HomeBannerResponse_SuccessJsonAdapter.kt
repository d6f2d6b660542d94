/*
 * Converts the success payload of the home banner result to and from a JSON object with a single
 * "banners" array, handing the list to an adapter that Moshi supplies for List<HomeBanner>.
 */
package com.calvidor.global.api.model.reponse.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * @see HomeBannerResponse.Success
 */
class HomeBannerResponse_SuccessJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeBannerResponse.Success>() {
  private val options: JsonReader.Options = JsonReader.Options.of("banners")

  /**
   * Types.newParameterizedType keeps HomeBanner as the element type, which a plain List class
   * reference would lose to erasure.
   */
  private val bannersAdapter: JsonAdapter<List<HomeBanner>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, HomeBanner::class.java
  ), emptySet(), "banners")

  override fun fromJson(reader: JsonReader): HomeBannerResponse.Success {
    reader.beginObject()

    var result0: List<HomeBanner>? = null
    // A missing "banners" key yields Success(null), and every other key is skipped along with its
    // value.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> result0 = this.bannersAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return HomeBannerResponse.Success(result0)
  }

  /**
   * A null value throws instead of being written as JSON null; otherwise the "banners" key is
   * always written, even when the list is null.
   */
  override fun toJson(writer: JsonWriter, value_: HomeBannerResponse.Success?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("banners")
    this.bannersAdapter.toJson(writer, value_.banners)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HomeBannerResponse.Success)"
}
