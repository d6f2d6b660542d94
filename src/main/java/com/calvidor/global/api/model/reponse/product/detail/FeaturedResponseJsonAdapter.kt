/*
 * Converts FeaturedResponse to and from a JSON object with four string keys: id, title, type and
 * endedAt. A single String adapter handles every field. fromJson stores each value as its key
 * arrives, then calls the four-argument FeaturedResponse constructor in that order. toJson reads
 * the same four properties back out.
 */
package com.calvidor.global.api.model.reponse.product.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class FeaturedResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeaturedResponse>() {

    /**
     * selectName returns indices 0 to 3 in this order, and the when branches assign fields by
     * them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "type", "endedAt")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): FeaturedResponse {
        var id: String? = null
        var title: String? = null
        var type: String? = null
        var endedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                }

                2 -> {
                    type = stringAdapter.fromJson(reader)
                }

                3 -> {
                    // endedAt is kept as raw text; no date parsing happens here.
                    endedAt = stringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is skipped and then the value; for example, {"id":"7","promo":{}}
                    // gives id "7" and null for the other fields.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeaturedResponse(
            id,
            title,
            type,
            endedAt
            )
    }

    override fun toJson(writer: JsonWriter, value_: FeaturedResponse?) {
        // Null input throws NullPointerException.
        val value = Objects.requireNonNull<FeaturedResponse>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("endedAt")
        stringAdapter.toJson(writer, value.endedAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeaturedResponse)"

}
