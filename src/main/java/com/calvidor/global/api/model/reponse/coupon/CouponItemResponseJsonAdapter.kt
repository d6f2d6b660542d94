/*
 * Moshi adapter that maps one coupon JSON object to CouponItemResponse and back. fromJson keeps
 * one nullable local per field and fills it when its key appears. It builds the data class after
 * the object closes, so absent keys stay null and key order in the input does not matter. toJson
 * writes all twelve names in declaration order, using one shared string adapter plus the artist
 * adapter.
 */
package com.calvidor.global.api.model.reponse.coupon

import com.calvidor.global.api.model.reponse.common.ArtistResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CouponItemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CouponItemResponse>() {
  /**
   * Each name's position here is its branch number in fromJson: couponIssueId is 0, artist is 1
   * and landingScheme is 11. Inserting a name shifts every later index, so both places must change
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("couponIssueId", "artist",
      "savedPrice", "notAvailableReason", "discountType", "discount", "couponName",
      "applicableTargetText", "conditionText", "remainDate", "dueDateText", "landingScheme")

  /**
   * One nullable String adapter serves all eleven string fields in both directions, even though it
   * was looked up under the couponIssueId name.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "couponIssueId")

  private val artistAdapter: JsonAdapter<ArtistResponse?> = moshi.adapter(ArtistResponse::class.java,
      setOf(), "artist")

  override fun fromJson(reader: JsonReader): CouponItemResponse {
    var couponIssueId: String? = null
    var artist: ArtistResponse? = null
    var savedPrice: String? = null
    var notAvailableReason: String? = null
    var discountType: String? = null
    var discount: String? = null
    var couponName: String? = null
    var applicableTargetText: String? = null
    var conditionText: String? = null
    var remainDate: String? = null
    var dueDateText: String? = null
    var landingScheme: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value, since each branch simply overwrites the local.
      when (reader.selectName(options)) {
        0 -> couponIssueId = stringAdapter.fromJson(reader)
        1 -> artist = artistAdapter.fromJson(reader)
        2 -> savedPrice = stringAdapter.fromJson(reader)
        3 -> notAvailableReason = stringAdapter.fromJson(reader)
        4 -> discountType = stringAdapter.fromJson(reader)
        5 -> discount = stringAdapter.fromJson(reader)
        6 -> couponName = stringAdapter.fromJson(reader)
        7 -> applicableTargetText = stringAdapter.fromJson(reader)
        8 -> conditionText = stringAdapter.fromJson(reader)
        9 -> remainDate = stringAdapter.fromJson(reader)
        10 -> dueDateText = stringAdapter.fromJson(reader)
        11 -> landingScheme = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value unread, so skipValue consumes it, including a
          // whole nested object or array, before the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so the JSON {} gives a CouponItemResponse with all twelve properties
    // null.
    return CouponItemResponse(
        couponIssueId = couponIssueId,
        artist = artist,
        savedPrice = savedPrice,
        notAvailableReason = notAvailableReason,
        discountType = discountType,
        discount = discount,
        couponName = couponName,
        applicableTargetText = applicableTargetText,
        conditionText = conditionText,
        remainDate = remainDate,
        dueDateText = dueDateText,
        landingScheme = landingScheme
    )
  }

  override fun toJson(writer: JsonWriter, value: CouponItemResponse?) {
    // A null value is rejected here rather than written as JSON null; nullSafe() wraps the adapter
    // to handle that case.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("couponIssueId")
    stringAdapter.toJson(writer, value.couponIssueId)
    writer.name("artist")
    artistAdapter.toJson(writer, value.artist)
    writer.name("savedPrice")
    stringAdapter.toJson(writer, value.savedPrice)
    writer.name("notAvailableReason")
    stringAdapter.toJson(writer, value.notAvailableReason)
    writer.name("discountType")
    stringAdapter.toJson(writer, value.discountType)
    writer.name("discount")
    stringAdapter.toJson(writer, value.discount)
    writer.name("couponName")
    stringAdapter.toJson(writer, value.couponName)
    writer.name("applicableTargetText")
    stringAdapter.toJson(writer, value.applicableTargetText)
    writer.name("conditionText")
    stringAdapter.toJson(writer, value.conditionText)
    writer.name("remainDate")
    stringAdapter.toJson(writer, value.remainDate)
    writer.name("dueDateText")
    stringAdapter.toJson(writer, value.dueDateText)
    writer.name("landingScheme")
    stringAdapter.toJson(writer, value.landingScheme)
    writer.endObject()
  }

  /**
   * The 40 is the initial buffer size: 21 characters for GeneratedJsonAdapter(, 18 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CouponItemResponse").append(')')
  }
}
