/*
 * Reads and writes RecommendKeywordListResponse.Success as a JSON object whose only known key,
 * keywords, holds a list of strings. fromJson matches each key against options and passes the
 * keywords value to a list adapter obtained from Moshi, and toJson writes that key back through
 * the same adapter.
 */
package com.calvidor.global.api.model.reponse.search

import java.util.Objects
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecommendKeywordListResponse_SuccessJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendKeywordListResponse.Success>() {

    val options: JsonReader.Options = JsonReader.Options.of("keywords")
    val listOfStringNullableAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), setOf(), "keywords")

    override fun fromJson(reader: JsonReader): RecommendKeywordListResponse.Success {
        reader.beginObject()
        var keywords: List<String>? = null
        while (reader.hasNext()) {
            // Returns the key's position in options, or -1 for any other key, so
            // {"keywords":["a"],"x":1} reads keywords and skips x together with its value.
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }

            when (index) {
                0 -> keywords = listOfStringNullableAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing keywords key leaves null, and if the key repeats, the last value read wins.
        return RecommendKeywordListResponse.Success(keywords = keywords)
    }

    override fun toJson(writer: JsonWriter, success: RecommendKeywordListResponse.Success?) {
        Objects.requireNonNull(success, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("keywords")
        listOfStringNullableAdapter.toJson(writer, success?.keywords)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecommendKeywordListResponse.Success)"
}
