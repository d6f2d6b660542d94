/*
 * Converts an artist profile between a JSON object and ArtistProfile. fromJson reads the object's
 * keys in any order and routes each known key to a delegate adapter that Moshi supplies once, at
 * construction. It then builds the profile from whatever it found. toJson writes the seven keys
 * back in a fixed order. The key names in options and in toJson match the @Json names, so
 * profileName and profileImage round-trip to name and image.
 */
package com.calvidor.global.api.model.reponse.artist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * 아티스트 프로필
 */
class ArtistProfileJsonAdapter(moshi: Moshi) : JsonAdapter<ArtistProfile>() {
    /**
     * The index order here is the contract for the when branches in fromJson, so reordering or
     * inserting a key shifts every index after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "profileName", "profileImage",
        "reviewAverage", "reviewCount", "productCount", "isFollow")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "reviewAverage")

    /**
     * Both reviewCount and productCount use this one adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "reviewCount"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isFollow"
    )

    /**
     * A key absent from the input leaves its property null, and a repeated key keeps its last
     * value; for example {"id":"a7","extra":3} yields id a7 with the other six properties null.
     */
    override fun fromJson(reader: JsonReader): ArtistProfile {
        reader.beginObject()
        var artistId: String? = null
        var profileName: String? = null
        var profileImage : String? = null
        var reviewAverage: Float? = null
        var reviewCount: Long? = null
        var productCount: Long? = null
        var isFollow: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> artistId = stringAdapter.fromJson(reader)
                1 -> profileName = stringAdapter.fromJson(reader)
                2 -> profileImage = stringAdapter.fromJson(reader)
                3 -> reviewAverage = floatAdapter.fromJson(reader)
                4 -> reviewCount = longAdapter.fromJson(reader)
                5 -> productCount = longAdapter.fromJson(reader)
                6 -> isFollow = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed name first, then value, so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ArtistProfile(artistId, profileName, profileImage, reviewAverage
            , reviewCount, productCount, isFollow)
    }

    override fun toJson(writer: JsonWriter, value: ArtistProfile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("profileName")
        stringAdapter.toJson(writer, value.name)
        writer.name("profileImage")
        stringAdapter.toJson(writer, value.image)
        writer.name("reviewAverage")
        floatAdapter.toJson(writer, value.reviewAverage)
        writer.name("reviewCount")
        longAdapter.toJson(writer, value.reviewCount)
        writer.name("productCount")
        longAdapter.toJson(writer, value.productCount)
        writer.name("isFollow")
        booleanAdapter.toJson(writer, value.isFollow)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ArtistProfile)"
    }
}
