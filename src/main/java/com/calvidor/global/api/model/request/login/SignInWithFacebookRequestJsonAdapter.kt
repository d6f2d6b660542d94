/*
 * Converts SignInWithFacebookRequest to and from a JSON object with two string fields. toJson
 * writes accessToken then deviceId; fromJson accepts the names in any order, collects them into
 * nullable locals and builds the data class only after the object closes.
 */
package com.calvidor.global.api.model.request.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignInWithFacebookRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SignInWithFacebookRequest>() {
  /**
   * selectName returns positions in this list, so 0 is accessToken and 1 is deviceId; reordering
   * it requires matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken",
      "deviceId")

  /**
   * One String adapter serves both fields, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "accessToken")

  override fun toJson(writer: JsonWriter, value: SignInWithFacebookRequest?) {
    // Null input is rejected; wrap this adapter with nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("deviceId")
    stringAdapter.toJson(writer, value.deviceId)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SignInWithFacebookRequest {
    var accessToken: String? = null
    var deviceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites its earlier value, and unknown keys (-1) are skipped along with
      // their values.
      when (reader.selectName(options)) {
        0 -> {
          accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
              "accessToken", reader)
        }
        1 -> {
          deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
              "deviceId", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws missingProperty here, e.g. {"deviceId":"d1"} fails on accessToken,
    // while an explicit null already failed inside the loop.
    var result = SignInWithFacebookRequest(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken",
        reader),
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader)

    )
    return result
  }

  override fun toString(): String = "GeneratedJsonAdapter(SignInWithFacebookRequest)"
}
