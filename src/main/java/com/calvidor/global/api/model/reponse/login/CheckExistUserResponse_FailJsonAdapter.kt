/*
 * Reads and writes the fail part of the user-existence response as a JSON object with "fields" and
 * "message". The loop matches each key against options, stores the delegate's result in a local,
 * and builds Fail after endObject; toJson writes fields first, then message.
 */
package com.calvidor.global.api.model.reponse.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckExistUserResponse_FailJsonAdapter(moshi: Moshi) :
  JsonAdapter<CheckExistUserResponse.Fail>() {
  
  private val options: JsonReader.Options = JsonReader.Options.of("fields", "message")
  
  /**
   * Parses the nested fields object through whatever adapter Moshi returns for Fail.Fields.
   */
  private val nullableFieldsAdapter: JsonAdapter<CheckExistUserResponse.Fail.Fields?> =
      moshi.adapter<CheckExistUserResponse.Fail.Fields?>(CheckExistUserResponse.Fail.Fields::class.java,
      emptySet(), "fields")
  
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "message")
  
  override fun toString(): String = "GeneratedJsonAdapter(CheckExistUserResponse.Fail)"
  
  override fun fromJson(reader: JsonReader): CheckExistUserResponse.Fail {
    var fields: CheckExistUserResponse.Fail.Fields? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 follows the order in options: fields comes first, then message.
        0 -> fields = nullableFieldsAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Names outside options are dropped together with their values, so extra keys in an
          // error body do not break parsing.
          reader.skipValue()
        }
      }
    }
    // endObject throws unless the reader is at the closing brace, so the loop must consume every
    // value first.
    reader.endObject()
    return CheckExistUserResponse.Fail(
        fields = fields,
        message = message
    )
  }
  
  override fun toJson(writer: JsonWriter, value: CheckExistUserResponse.Fail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fields")
    nullableFieldsAdapter.toJson(writer, value.fields)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
