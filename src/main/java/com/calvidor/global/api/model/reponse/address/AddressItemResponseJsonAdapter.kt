/*
 * Converts between the JSON object for one saved address and an AddressItemResponse. One string
 * adapter serves the four text keys and a boolean adapter serves the default flag. fromJson
 * gathers each recognised key into a local variable and builds the object only after the closing
 * brace is read, so keys may arrive in any order. toJson writes the five keys back in a fixed
 * order.
 */
package com.calvidor.global.api.model.reponse.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AddressItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddressItemResponse>() {
  /**
   * The position of each name in this list is the index selectName returns, so the when branches
   * in fromJson depend on this order; the JSON key "id" fills the property addressId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "isDefault", "address", "recipient",
      "nationAlpha2Code")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "addressId")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "isDefault")

  public override fun fromJson(reader: JsonReader): AddressItemResponse? {
    var addressId: String? = null
    var isDefault: Boolean? = null
    var address: String? = null
    var recipient: String? = null
    var nationAlpha2Code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"id":"a1","isDefault":true,"extra":5} yields 0, then 1, then -1 for "extra",
      // giving addressId "a1", isDefault true and the other three fields null; a key that appears
      // twice keeps its later value.
      when (reader.selectName(options)) {
        0 -> addressId = stringAdapter.fromJson(reader)
        1 -> isDefault = booleanAdapter.fromJson(reader)
        2 -> address = stringAdapter.fromJson(reader)
        3 -> recipient = stringAdapter.fromJson(reader)
        4 -> nationAlpha2Code = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressItemResponse(
        addressId = addressId,
        isDefault = isDefault,
        address = address,
        recipient = recipient,
        nationAlpha2Code = nationAlpha2Code
    )
  }

  public override fun toJson(writer: JsonWriter, value: AddressItemResponse?) {
    if (value == null) {
      // Callers that may hold a null value must wrap this adapter with nullSafe() before writing.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.addressId)
    writer.name("isDefault")
    booleanAdapter.toJson(writer, value.isDefault)
    writer.name("address")
    stringAdapter.toJson(writer, value.address)
    writer.name("recipient")
    stringAdapter.toJson(writer, value.recipient)
    writer.name("nationAlpha2Code")
    stringAdapter.toJson(writer, value.nationAlpha2Code)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(AddressItemResponse)"
}
