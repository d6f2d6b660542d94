/*
 * Translates an AutoCompleteResponse to and from a JSON object whose success member holds the
 * keyword body and whose fail member holds a DefaultFail. Both sub-adapters are resolved once at
 * construction and reused on every call. fromJson tolerates missing, repeated or unknown names: a
 * missing part stays null, a repeated one keeps its last value, and an unknown one is skipped
 * whole.
 */
package com.calvidor.global.api.model.reponse.search

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.search.AutoCompleteResponse.Success
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AutoCompleteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AutoCompleteResponse>() {
  /**
   * Index 0 is success and 1 is fail, so reordering this list without also changing the when
   * branches would swap the two parts.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")

  private val successAdapter: JsonAdapter<Success?> = moshi.adapter<Success>(Success::class.java, emptySet(),
      "success")

  private val failAdapter: JsonAdapter<DefaultFail?> = moshi.adapter<DefaultFail>(DefaultFail::class.java,
      emptySet(), "fail")

  public override fun fromJson(reader: JsonReader): AutoCompleteResponse {
    reader.beginObject()
    var success: Success? = null
    var fail: DefaultFail? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = successAdapter.fromJson(reader)
        1 -> fail = failAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AutoCompleteResponse(
        success = success,
        fail = fail
    )
  }

  public override fun toJson(writer: JsonWriter, value: AutoCompleteResponse?) {
    if (value === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    successAdapter.toJson(writer, value.success)
    writer.name("fail")
    failAdapter.toJson(writer, value.fail)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AutoCompleteResponse").append(')')
    }
}
