/*
 * Turns the inner "success" object of a follow reply into ArtistFollowResponse.Success and back.
 * The class name is the nested class name with "_" marking the nesting, which is the name Moshi
 * looks for when a class marked generateAdapter is requested. Reading fills three nullable locals
 * in whatever order the keys arrive, so a repeated key keeps its last value and a missing one
 * stays null. Writing names the three keys in the fixed order artistId, isFollow, message.
 */
package com.calvidor.global.api.model.reponse.artist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ArtistFollowResponse.Success moshi adapter
 * "success": {
    "artistId": "...",
    "isFollow": true,
    "message": ""
    }
 */

class ArtistFollowResponse_SuccessJsonAdapter(moshi: Moshi) : JsonAdapter<ArtistFollowResponse.Success>() {
    val options: JsonReader.Options = JsonReader.Options.of("artistId", "isFollow", "message")
    /**
     * One String adapter serves both artistId and message, and the trailing "artistId" name does
     * not limit it to that field.
     */
    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "artistId")
    /**
     * javaObjectType asks Moshi for the boxed Boolean rather than the primitive boolean, which
     * matches the nullable isFollow property.
     */
    val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "isFollow")

    override fun fromJson(reader: JsonReader): ArtistFollowResponse.Success {
        var artistId: String? = null
        var isFollow: Boolean? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> artistId = stringAdapter.fromJson(reader)
                1 -> isFollow = booleanAdapter.fromJson(reader)
                2 -> message = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ArtistFollowResponse.Success(artistId, isFollow, message)
    }

    override fun toJson(writer: JsonWriter, value: ArtistFollowResponse.Success?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("artistId")
        stringAdapter.toJson(writer, value.artistId)
        writer.name("isFollow")
        booleanAdapter.toJson(writer, value.isFollow)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArtistFollowResponse.Success)"
}
