/*
 * Moshi adapter that turns a JSON object with the keys "success" and "fail" into an
 * ApplyCouponResponse and back. The constructor fetches both nested adapters from Moshi once.
 * fromJson collects the two values in locals while scanning keys, then builds the response; toJson
 * reads the same two properties back out. A missing key leaves that part null.
 */
package com.calvidor.global.api.model.reponse.coupon

import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.EmptySuccess
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApplyCouponResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApplyCouponResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "fail")

  private val successAdapter: JsonAdapter<EmptySuccess?> =
      moshi.adapter(EmptySuccess::class.java, setOf(), "success")

  private val failAdapter: JsonAdapter<DefaultFail?> =
      moshi.adapter(DefaultFail::class.java, setOf(), "fail")

  override fun fromJson(reader: JsonReader): ApplyCouponResponse {
    var success: EmptySuccess? = null
    var fail: DefaultFail? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so branches 0 and 1 must keep the order
      // given to Options.of; a repeated key overwrites the earlier value.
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
    return ApplyCouponResponse(
        success = success,
        fail = fail
    )
  }

  override fun toJson(writer: JsonWriter, value: ApplyCouponResponse?) {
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

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApplyCouponResponse").append(')')
  }
}
