/*
 * Parses and writes the success body of CouponButtonResponse, an object with "label" and
 * "isAllCouponsClaimed", using one delegate adapter per field taken from the given Moshi. fromJson
 * fills local variables as names match options and builds the data class at the end, so fields may
 * arrive in any order. toJson writes both fields in declaration order.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CouponButtonResponse_SuccessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CouponButtonResponse.Success>() {

    val options: JsonReader.Options = JsonReader.Options.of(
        "label",
        "isAllCouponsClaimed"
    )

    val labelAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "label"
    )

    /**
     * javaObjectType asks Moshi for the boxed java.lang.Boolean adapter rather than the primitive
     * boolean one, so the Boolean? field can hold null.
     */
    val allCouponsClaimedAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isAllCouponsClaimed"
    )

    override fun fromJson(reader: JsonReader): CouponButtonResponse.Success {
        reader.beginObject()
        var label: String? = null
        // The local name drops the "is" prefix, but the JSON key and the constructor parameter
        // both keep isAllCouponsClaimed.
        var allCouponsClaimed: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = labelAdapter.fromJson(reader)
                1 -> allCouponsClaimed = allCouponsClaimedAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CouponButtonResponse.Success(
            label = label,
            isAllCouponsClaimed = allCouponsClaimed
        )
    }

    override fun toJson(writer: JsonWriter, value: CouponButtonResponse.Success?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label"); labelAdapter.toJson(writer, value.label)
        writer.name("isAllCouponsClaimed"); allCouponsClaimedAdapter.toJson(writer, value.isAllCouponsClaimed)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CouponButtonResponse.Success)"
}
