/*
 * Maps ChangeAddressRequest to a JSON object with a single string key, addressId, in both
 * directions. fromJson requires that key to be present and non-null, and ignores any other key.
 */
package com.calvidor.global.api.model.request.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChangeAddressRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChangeAddressRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("addressId")

  private val addressIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "addressId")

  public override fun fromJson(reader: JsonReader): ChangeAddressRequest {
    var addressId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for addressId and -1 for any other name, and with only one option no
      // other case can occur.
      when (reader.selectName(options)) {
        0 -> addressId = addressIdAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("addressId", "addressId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, including nested objects or arrays, so the reader is
          // ready for the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChangeAddressRequest(
        addressId = addressId ?: throw Util.missingProperty("addressId", "addressId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ChangeAddressRequest?) {
    // A null request is refused here, and callers that must write null need the nullSafe wrapper
    // named in the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addressId")
    addressIdAdapter.toJson(writer, value.addressId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ChangeAddressRequest").append(')')
    }
}
