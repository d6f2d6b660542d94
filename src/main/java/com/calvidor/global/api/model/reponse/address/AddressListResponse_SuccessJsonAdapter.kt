/*
 * Decodes and encodes the Success body of the address list, whose only recognised key is
 * "addresses". The list is read with a Moshi adapter built for a List of AddressItemResponse, so
 * each element goes through whatever adapter Moshi has for that item type. Any other key is
 * skipped. A missing "addresses" leaves the list null rather than empty.
 */
package com.calvidor.global.api.model.reponse.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class AddressListResponse_SuccessJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddressListResponse.Success>() {
  private val options: JsonReader.Options = JsonReader.Options.of("addresses")

  /**
   * The parameterized type keeps the element type, so Moshi resolves an adapter for
   * AddressItemResponse elements instead of treating the list as raw.
   */
  private val addressesAdapter: JsonAdapter<List<AddressItemResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddressItemResponse::class.java),
      emptySet(), "addresses")

  public override fun fromJson(reader: JsonReader): AddressListResponse.Success? {
    var addresses: List<AddressItemResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> addresses = addressesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressListResponse.Success(
        addresses = addresses
    )
  }

  public override fun toJson(writer: JsonWriter, value: AddressListResponse.Success?) {
    if (value == null) {
      // Callers that may hold a null value must wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addresses")
    addressesAdapter.toJson(writer, value.addresses)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(AddressListResponse.Success)"
}
