/*
 * Converts the profile success body to ProfileResponse.Success and back. The three string fields
 * share a single String adapter, while couponCount goes through a boxed Int adapter. Keys are
 * matched by index against options, unknown keys are skipped, and any field absent from the input
 * stays null. Writing emits name, email, birth and couponCount in that order.
 */
package com.calvidor.global.api.model.reponse.user

import com.calvidor.global.api.model.reponse.user.ProfileResponse.Success
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileResponse_SuccessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Success>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "email", "birth", "couponCount")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "name")
    /**
     * javaObjectType asks for java.lang.Integer rather than primitive int, so the adapter can read
     * and write a null couponCount.
     */
    private val couponCountAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "couponCount")

    override fun fromJson(reader: JsonReader): Success {
        var name: String? = null
        var email: String? = null
        var birth: String? = null
        var couponCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow options: 0 name, 1 email, 2 birth, 3 couponCount; for input
            // {"name":"A","extra":1}, name becomes "A", extra is skipped and the other three stay
            // null.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> email = stringAdapter.fromJson(reader)
                2 -> birth = stringAdapter.fromJson(reader)
                3 -> couponCount = couponCountAdapter.fromJson(reader)
                -1 -> {
	                // Unknown name, skip it.
	                reader.skipName()
	                reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Success(
            name = name,
            email = email,
            birth = birth,
            couponCount = couponCount
        )
    }

    override fun toJson(writer: JsonWriter, value_: Success?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("birth")
        stringAdapter.toJson(writer, value_.birth)
        writer.name("couponCount")
        couponCountAdapter.toJson(writer, value_.couponCount)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ProfileResponse.Success").append(')')
    }
}
