/*
 * Converts the success part of the artist response, a JSON object with a title and a list of
 * artists. The title goes through a String adapter. The artists array goes through a
 * List<HomeArtist> adapter, which decodes each element with the HomeArtist adapter from Moshi.
 * fromJson gathers the two values in any order and builds Success at the end, and toJson writes
 * them back as "title" then "artists".
 */
package com.calvidor.global.api.model.reponse.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeArtistResponse_SuccessJsonAdapter (moshi: Moshi) : JsonAdapter<HomeArtistResponse.Success>() {

    /**
     * Index 0 is "title" and index 1 is "artists", matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "artists")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableListOfHomeArtistAdapter: JsonAdapter<List<HomeArtist>?> = moshi.adapter(Types.newParameterizedType(List::class.java, HomeArtist::class.java), emptySet(), "artists")

    override fun toString(): String {
        val sb = StringBuilder(52)
        sb.append("GeneratedJsonAdapter")
        sb.append('(')
        sb.append("HomeArtistResponse.Success")
        sb.append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): HomeArtistResponse.Success {
        reader.beginObject()

        var title: String? = null
        var artists: List<HomeArtist>? = null

        while (reader.hasNext()) {
            // An unknown key returns -1 and its whole value is skipped, even a nested array or
            // object. Missing keys leave null, so an absent artists array becomes a null list
            // rather than an empty one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    artists = nullableListOfHomeArtistAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()

        return HomeArtistResponse.Success(
                title = title,
                artists = artists
        )
    }

    override fun toJson(writer: JsonWriter, data: HomeArtistResponse.Success?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, data.title)
        writer.name("artists")
        nullableListOfHomeArtistAdapter.toJson(writer, data.artists)
        writer.endObject()
    }
}
