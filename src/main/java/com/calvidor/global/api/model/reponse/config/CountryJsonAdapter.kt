/*
 * Converts Country to and from a JSON object with name, alpha2Code and flagImageUrl string keys
 * that match its property names. fromJson collects values into locals that start null while
 * walking the keys, then constructs Country. toJson writes the same three keys back in a fixed
 * order.
 */
package com.calvidor.global.api.model.reponse.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CountryJsonAdapter(moshi: Moshi) : JsonAdapter<Country>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "alpha2Code", "flagImageUrl")

    /**
     * One String adapter serves all three fields; the name passed here is only the first field's.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): Country {
        reader.beginObject()
        var name: String? = null
        var alpha2Code: String? = null
        var flagImageUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> alpha2Code = stringAdapter.fromJson(reader)
                2 -> flagImageUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Country(name, alpha2Code, flagImageUrl)
    }

    override fun toJson(writer: JsonWriter, value: Country?) {
        if (value == null) {
            // Only a non-null Country can be written. Nullable positions need the nullSafe wrapper
            // the message names, which writes JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("alpha2Code")
        stringAdapter.toJson(writer, value.alpha2Code)
        writer.name("flagImageUrl")
        stringAdapter.toJson(writer, value.flagImageUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Country)"
    }
}
