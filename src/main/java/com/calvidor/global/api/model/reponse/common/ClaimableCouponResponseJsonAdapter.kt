/*
 * Converts ClaimableCouponResponse to and from a JSON object with seven string fields and one
 * boolean, isClaimed. One string adapter serves all seven text fields, and a separate boolean
 * adapter serves isClaimed. fromJson reads the keys in any order into locals and builds the coupon
 * after endObject. toJson writes all eight keys in the order of options.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClaimableCouponResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimableCouponResponse>() {

    /**
     * Position in this list is the index that selectName returns, so it must stay aligned with the
     * when branches below. For example, the key "conditionText" yields 6 and is stored in
     * conditionText.
     */
    val options: Options = Options.of("couponId", "discountType", "discount", "couponName", "description", "applicableTargetText", "conditionText", "isClaimed")
    /**
     * Although it is fetched with the "couponId" name, this same String adapter reads and writes
     * all seven text fields.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "couponId")
    val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isClaimed")

    override fun fromJson(reader: JsonReader): ClaimableCouponResponse? {
        var couponId: String? = null
        var discountType: String? = null
        var discount: String? = null
        var couponName: String? = null
        var description: String? = null
        var applicableTargetText: String? = null
        var conditionText: String? = null
        // The local is named claimed while the JSON key and the property are isClaimed; index 7
        // ties them together, not the name.
        var claimed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> couponId = stringAdapter.fromJson(reader)
                1 -> discountType = stringAdapter.fromJson(reader)
                2 -> discount = stringAdapter.fromJson(reader)
                3 -> couponName = stringAdapter.fromJson(reader)
                4 -> description = stringAdapter.fromJson(reader)
                5 -> applicableTargetText = stringAdapter.fromJson(reader)
                6 -> conditionText = stringAdapter.fromJson(reader)
                7 -> claimed = booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must match the ClaimableCouponResponse
        // constructor. Missing keys pass null, and for a repeated key the last value read is kept.
        return ClaimableCouponResponse(couponId, discountType, discount, couponName, description, applicableTargetText, conditionText, claimed)
    }

    override fun toJson(writer: JsonWriter, value: ClaimableCouponResponse?) {
        var value: ClaimableCouponResponse? = value
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("couponId")
        stringAdapter.toJson(writer, value.couponId)
        writer.name("discountType")
        stringAdapter.toJson(writer, value.discountType)
        writer.name("discount")
        stringAdapter.toJson(writer, value.discount)
        writer.name("couponName")
        stringAdapter.toJson(writer, value.couponName)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("applicableTargetText")
        stringAdapter.toJson(writer, value.applicableTargetText)
        writer.name("conditionText")
        stringAdapter.toJson(writer, value.conditionText)
        writer.name("isClaimed")
        booleanAdapter.toJson(writer, value.isClaimed)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ClaimableCouponResponse)"
    }
}
