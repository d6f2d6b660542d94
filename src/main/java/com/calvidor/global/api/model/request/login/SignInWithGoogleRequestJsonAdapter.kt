/*
 * Reads and writes SignInWithGoogleRequest as a JSON object holding idToken and deviceId strings.
 * Writing emits both keys in a fixed order; reading tolerates any key order and extra keys, and
 * requires both fields to be present and non-null before the object is built.
 */
package com.calvidor.global.api.model.request.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignInWithGoogleRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SignInWithGoogleRequest>() {
  /**
   * Index 0 maps to idToken and 1 to deviceId in selectName; the when branches depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idToken",
      "deviceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "idToken")

  override fun toJson(writer: JsonWriter, value: SignInWithGoogleRequest?) {
    // A null value throws; callers needing null output must use nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idToken")
    stringAdapter.toJson(writer, value.idToken)
    writer.name("deviceId")
    stringAdapter.toJson(writer, value.deviceId)

    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SignInWithGoogleRequest {
    var idToken: String? = null
    var deviceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each match parses the value immediately, so a JSON null throws unexpectedNull, e.g.
      // {"idToken":null}.
      when (reader.selectName(options)) {
        0 -> {
          idToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idToken",
              "idToken", reader)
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
    // Fields never seen stay null and raise missingProperty, e.g. {"idToken":"t"} fails on
    // deviceId.
    var result = SignInWithGoogleRequest(
        idToken = idToken ?: throw Util.missingProperty("idToken", "idToken", reader),
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader)

    )
    return result
  }

  override fun toString(): String = "GeneratedJsonAdapter(SignInWithGoogleRequest)"
}
