/*
 * Reads and writes a WithdrawalResponse as a JSON object with the keys "success" and "fail". Each
 * value is handed to an adapter fetched once from the given Moshi at construction. fromJson
 * accepts the keys in any order, skips unknown ones and leaves a missing key as null. If a key
 * appears twice, the last value wins. toJson refuses a null response and always writes both keys
 * in a fixed order.
 */
package com.calvidor.global.api.model.reponse.user

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.EmptySuccess
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "LocalVariableName", "RedundantSetter", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "LongLine", "ArrayInDataClass")
class WithdrawalResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WithdrawalResponse>() {
  /**
   * Index 0 is "success" and 1 is "fail"; fromJson matches selectName's result against these
   * positions, so reordering this list means reordering the branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")

  private val successAdapter: JsonAdapter<EmptySuccess> =
      moshi.adapter(EmptySuccess::class.java, emptySet(), "success")

  private val failAdapter: JsonAdapter<DefaultFail?> =
      moshi.adapter(DefaultFail::class.java, emptySet(), "fail")

  override fun fromJson(reader: JsonReader): WithdrawalResponse {
    var success: EmptySuccess? = null
    var fail: DefaultFail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is consumed as well, so the reader stops at the next name; skipping only the
          // name would leave the value to be read as a key.
          reader.skipValue()
        }
        0 -> success = successAdapter.fromJson(reader)

        1 -> fail = failAdapter.fromJson(reader)

      }
    }
    reader.endObject()
    return WithdrawalResponse(
        success = success,
        fail = fail
    )
  }

  override fun toJson(writer: JsonWriter, value: WithdrawalResponse?) {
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

  override fun toString(): String = "GeneratedJsonAdapter(WithdrawalResponse)"
}
