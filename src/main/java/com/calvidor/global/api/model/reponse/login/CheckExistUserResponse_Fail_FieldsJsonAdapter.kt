/*
 * Reads and writes the innermost fields object of the user-existence fail response. It knows only
 * the "email" key: other keys are skipped, and a missing email stays null.
 */
package com.calvidor.global.api.model.reponse.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckExistUserResponse_Fail_FieldsJsonAdapter(moshi: Moshi) :
  JsonAdapter<CheckExistUserResponse.Fail.Fields>() {
  
  private val options: JsonReader.Options = JsonReader.Options.of("email")
  
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "email")
  
  override fun toString(): String = "GeneratedJsonAdapter(CheckExistUserResponse.Fail.Fields)"
  
  override fun fromJson(reader: JsonReader): CheckExistUserResponse.Fail.Fields {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // email is the only option, so selectName returns 0 for it and -1 for any other key.
        0 -> email = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come before skipValue, because a -1 result leaves the name unread.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckExistUserResponse.Fail.Fields(
        email = email
    )
  }
  
  override fun toJson(writer: JsonWriter, value: CheckExistUserResponse.Fail.Fields?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // email is always named; a null value is then written or dropped according to the writer's
    // serializeNulls setting.
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.endObject()
  }
}
