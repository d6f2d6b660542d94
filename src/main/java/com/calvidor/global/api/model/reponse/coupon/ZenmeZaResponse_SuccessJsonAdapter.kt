/*
 * Moshi adapter for the success payload of ZenmeZaResponse: an applied coupon issue id, a count
 * and a list of CouponItemResponse. fromJson matches keys by index into nullable locals and then
 * builds the Success data class. toJson writes the three names in the same order.
 */
package com.calvidor.global.api.model.reponse.coupon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ZenmeZaResponse_SuccessJsonAdapter(moshi: Moshi) :
    JsonAdapter<ZenmeZaResponse.Success>() {
  private val options: JsonReader.Options = JsonReader.Options.of("appliedCouponIssueId",
      "applicableCouponCount", "coupons")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "appliedCouponIssueId")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null reads as null instead of
   * failing as a primitive int would.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(),
      "applicableCouponCount")

  /**
   * The list type is built with Types.newParameterizedType so Moshi resolves an adapter for lists
   * whose elements are CouponItemResponse.
   */
  private val mutableListOfCouponItemResponseAdapter:
      JsonAdapter<MutableList<CouponItemResponse>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      CouponItemResponse::class.java), setOf(), "coupons")

  override fun fromJson(reader: JsonReader): ZenmeZaResponse.Success {
    var appliedCouponIssueId: String? = null
    var applicableCouponCount: Int? = null
    var coupons: MutableList<CouponItemResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> appliedCouponIssueId = stringAdapter.fromJson(reader)
        1 -> applicableCouponCount = intAdapter.fromJson(reader)
        2 -> coupons = mutableListOfCouponItemResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parsed MutableList is passed where Success expects a List, which Kotlin accepts without
    // copying.
    return ZenmeZaResponse.Success(
        appliedCouponIssueId = appliedCouponIssueId,
        applicableCouponCount = applicableCouponCount,
        coupons = coupons
    )
  }

  override fun toJson(writer: JsonWriter, value: ZenmeZaResponse.Success?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appliedCouponIssueId")
    stringAdapter.toJson(writer, value.appliedCouponIssueId)
    writer.name("applicableCouponCount")
    intAdapter.toJson(writer, value.applicableCouponCount)
    writer.name("coupons")
    // toMutableList copies the stored List into a new MutableList to match the adapter's type; a
    // null list stays null through the safe call.
    mutableListOfCouponItemResponseAdapter.toJson(writer, value.coupons?.toMutableList())
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ZenmeZaResponse.Success").append(')')
  }
}
