/*
 * Reads and writes ShippingDescriptionResponse with Moshi. All four members have the same type, so
 * one list adapter serves every field for both reading and writing. fromJson routes each key by
 * its index in the name table, skips unknown keys and leaves absent ones null, while toJson always
 * emits all four keys in table order.
 */
package com.calvidor.global.api.model.reponse.product.detail

import com.calvidor.global.api.model.reponse.common.DecoratedString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ShippingDescriptionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShippingDescriptionResponse>() {
  /**
   * Index order here drives the when branches in fromJson: 0 is condition, 1 nation, 2 estimated
   * and 3 status.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conditionDescription",
      "nationDescription", "estimatedDescription", "statusDescription")

  /**
   * Looked up once under the conditionDescription label but reused for all four fields.
   */
  private val decoratedStringListAdapter: JsonAdapter<List<DecoratedString>?> =
      moshi.adapter<List<DecoratedString>?>(Types.newParameterizedType(List::class.java,
      DecoratedString::class.java), emptySet(), "conditionDescription")

  override fun toString(): String = "GeneratedJsonAdapter(ShippingDescriptionResponse)"

  /**
   * For {"statusDescription":[],"x":true}, statusDescription becomes an empty list, x is skipped
   * and the other three fields stay null, so an empty list and a missing key remain
   * distinguishable.
   */
  override fun fromJson(reader: JsonReader): ShippingDescriptionResponse {
    reader.beginObject()
    var conditionDescription: List<DecoratedString>? = null
    var nationDescription: List<DecoratedString>? = null
    var estimatedDescription: List<DecoratedString>? = null
    var statusDescription: List<DecoratedString>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> conditionDescription = decoratedStringListAdapter.fromJson(reader)
        1 -> nationDescription = decoratedStringListAdapter.fromJson(reader)
        2 -> estimatedDescription = decoratedStringListAdapter.fromJson(reader)
        3 -> statusDescription = decoratedStringListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShippingDescriptionResponse(
        conditionDescription = conditionDescription,
        nationDescription = nationDescription,
        estimatedDescription = estimatedDescription,
        statusDescription = statusDescription
    )
  }

  /**
   * Rejects a null top-level value with NullPointerException; the fields themselves may be null
   * and are passed to the list adapter unchanged.
   */
  override fun toJson(writer: JsonWriter, value: ShippingDescriptionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conditionDescription")
    decoratedStringListAdapter.toJson(writer, value.conditionDescription)
    writer.name("nationDescription")
    decoratedStringListAdapter.toJson(writer, value.nationDescription)
    writer.name("estimatedDescription")
    decoratedStringListAdapter.toJson(writer, value.estimatedDescription)
    writer.name("statusDescription")
    decoratedStringListAdapter.toJson(writer, value.statusDescription)
    writer.endObject()
  }
}
