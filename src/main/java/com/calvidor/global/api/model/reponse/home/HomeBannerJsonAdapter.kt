/*
 * Maps a JSON object onto HomeBanner and back with Moshi's streaming reader and writer. All four
 * fields are strings, so one nullable String adapter serves every key. fromJson scans keys in any
 * order, fills locals and constructs the banner after the object closes. toJson writes id, title,
 * imageUrl and landingScheme in that order.
 */
package com.calvidor.global.api.model.reponse.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomeBannerJsonAdapter(moshi: Moshi) : JsonAdapter<HomeBanner>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "imageUrl", "landingScheme")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String {
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter")
        sb.append('(')
        sb.append("HomeBanner")
        sb.append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): HomeBanner {
        reader.beginObject()

        var id: String? = null
        var title: String? = null
        var imageUrl: String? = null
        var landingScheme: String? = null

        while(reader.hasNext()) {
            // Unrecognised keys give -1 and are skipped with their values. A key sent twice keeps
            // its last value, and a missing key leaves that field null.
            when(reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    landingScheme = nullableStringAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()

        return HomeBanner(id = id, title = title, imageUrl = imageUrl, landingScheme = landingScheme)
    }

    override fun toJson(writer: JsonWriter, data: HomeBanner?) {
        // Writing a null banner throws; wrap the adapter with nullSafe() to allow it.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, data.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, data.title)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, data.imageUrl)
        writer.name("landingScheme")
        nullableStringAdapter.toJson(writer, data.landingScheme)
        writer.endObject()
    }
}
