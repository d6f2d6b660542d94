/*
 * Reads and writes the Success body of an autocomplete reply, a JSON object whose only known
 * member is keywords, an array of AutoCompleteItem objects. The list adapter hands each element to
 * the AutoCompleteItem adapter, so every entry follows that type's rules. Other members are
 * skipped, and an object without keywords yields a Success with a null list.
 */
package com.calvidor.global.api.model.reponse.search

import com.calvidor.global.api.model.reponse.search.AutoCompleteResponse.Success
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AutoCompleteResponse_SuccessJsonAdapter(moshi: Moshi) : JsonAdapter<Success>() {
  private val options: JsonReader.Options = JsonReader.Options.of("keywords")

  private val nullableListOfAutoCompleteItemAdapter: JsonAdapter<List<AutoCompleteItem>?> =
      moshi.adapter<List<AutoCompleteItem>>(Types.newParameterizedType(MutableList::class.java,
      AutoCompleteItem::class.java), emptySet(), "keywords")

  public override fun fromJson(reader: JsonReader): Success {
    reader.beginObject()
    var keywords: List<AutoCompleteItem>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> keywords = nullableListOfAutoCompleteItemAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader positioned on whatever follows this object in
    // the enclosing response.
    reader.endObject()
    return Success(
        keywords = keywords
    )
  }

  public override fun toJson(writer: JsonWriter, value: Success?) {
    if (value === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keywords")
    nullableListOfAutoCompleteItemAdapter.toJson(writer, value.keywords)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AutoCompleteResponse.Success").append(')')
    }
}
