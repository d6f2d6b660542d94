/*
 * Maps ClaimCouponsRequest to and from a JSON object whose couponIds key holds a string array,
 * read and written by a list adapter. Reading loops over the keys, ignores unknown ones, and
 * requires couponIds to be present and non-null. Writing rejects a null request unless the adapter
 * is wrapped with nullSafe().
 */
package com.calvidor.global.api.model.request.coupon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClaimCouponsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimCouponsRequest>() {
    private val options = JsonReader.Options.of("couponIds")

    /**
     * Built for List<String>, so the whole array is read or written in one call.
     */
    private val listOfStringAdapter = moshi.adapter<List<String>>(
            Types.newParameterizedType(
                    List::class.java,
                    String::class.java
            ),
            emptySet(),
            "couponIds"
    )

    override fun fromJson(reader: JsonReader): ClaimCouponsRequest {
        var couponIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull here, while an empty array [] passes as an
                // empty list.
                0 -> couponIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponIds", "couponIds", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, couponIds is still null and missingProperty throws.
        return ClaimCouponsRequest(
                couponIds = couponIds ?: throw Util.missingProperty("couponIds", "couponIds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ClaimCouponsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("couponIds")
        listOfStringAdapter.toJson(writer, value.couponIds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClaimCouponsRequest)"
}
