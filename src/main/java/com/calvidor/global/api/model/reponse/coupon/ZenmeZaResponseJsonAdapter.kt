/*
 * Moshi adapter for ZenmeZaResponse that reads and writes the keys "success" and "fail". The
 * success object goes to a nested adapter for ZenmeZaResponse.Success, which is taken from Moshi
 * at construction. fromJson buffers both values, skips unknown keys and builds the response once
 * the object ends; toJson always emits both names.
 */
package com.calvidor.global.api.model.reponse.coupon

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ZenmeZaResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ZenmeZaResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")

  /**
   * Looked up once per adapter instance, so every fromJson and toJson call reuses it.
   */
  private val successAdapter: JsonAdapter<ZenmeZaResponse.Success?> =
      moshi.adapter(ZenmeZaResponse.Success::class.java, setOf(), "success")

  private val failAdapter: JsonAdapter<DefaultFail?> =
      moshi.adapter(DefaultFail::class.java, setOf(), "fail")

  override fun fromJson(reader: JsonReader): ZenmeZaResponse {
    var success: ZenmeZaResponse.Success? = null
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
    return ZenmeZaResponse(
        success = success,
        fail = fail
    )
  }

  override fun toJson(writer: JsonWriter, value: ZenmeZaResponse?) {
    if (value == null) {
      // Writing a null response fails fast; callers who want JSON null must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    successAdapter.toJson(writer, value.success)
    writer.name("fail")
    failAdapter.toJson(writer, value.fail)
    writer.endObject()
  }

  /**
   * The 44 only sizes the builder's initial buffer; the resulting text is the same whatever the
   * capacity.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ZenmeZaResponse").append(')')
  }
}
