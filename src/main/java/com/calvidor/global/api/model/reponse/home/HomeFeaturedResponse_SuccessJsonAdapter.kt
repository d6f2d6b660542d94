/*
 * Reads and writes HomeFeaturedResponse.Success as a JSON object through Moshi. fromJson walks the
 * object's keys, hands the value under "featureds" to a list adapter that Moshi builds for
 * List<HomeFeatured>, and skips every other key; toJson writes the one field back under the same
 * key. The adapter keeps no state between calls beyond the options table and the list adapter made
 * in the constructor.
 */
package com.calvidor.global.api.model.reponse.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class HomeFeaturedResponse_SuccessJsonAdapter(moshi: Moshi) : JsonAdapter<HomeFeaturedResponse.Success>() {

  private val options: JsonReader.Options = JsonReader.Options.of("featureds")

  private val featuredListAdapter: JsonAdapter<List<HomeFeatured>> =
      moshi.adapter<List<HomeFeatured>>(Types.newParameterizedType(List::class.java, HomeFeatured::class.java),
          emptySet(), "featuredList")

  @Throws(IOException::class) 
  override fun fromJson(reader: JsonReader): HomeFeaturedResponse.Success {
    var featuredList: List<HomeFeatured>? = null
    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "featureds" key overwrites the earlier value; if the key never appears,
        // featuredList stays null.
        0 -> featuredList = featuredListAdapter.fromJson(reader)
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HomeFeaturedResponse.Success(
        featuredList = featuredList)
  }

  @Throws(IOException::class) 
  override fun toJson(writer: JsonWriter, value_: HomeFeaturedResponse.Success?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("featureds")
    featuredListAdapter.toJson(writer, value_.featuredList)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("HomeFeaturedResponse.Success").append(')')
    }
}
