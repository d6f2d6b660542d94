/*
 * Parses and writes DefaultCountryResponse: the default key holds one Country object and the
 * options key holds an array of them. Both adapters come from the Moshi instance. The list adapter
 * is built from a parameterized List<Country> type, so each element is decoded by the adapter
 * Moshi has for Country. Either key may be missing, which leaves that field null.
 */
package com.calvidor.global.api.model.reponse.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DefaultCountryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DefaultCountryResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("default", "options")

    private val countryAdapter: JsonAdapter<Country?> = moshi.adapter(Country::class.java, emptySet(), "default")

    private val countryListAdapter: JsonAdapter<List<Country>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Country::class.java), emptySet(), "options")

    override fun fromJson(reader: JsonReader): DefaultCountryResponse {
        reader.beginObject()
        var defaultCountry: Country? = null
        var options: List<Country>? = null
        while (reader.hasNext()) {
            // this.options names the key table, because the local options declared above shadows
            // it and holds the parsed list.
            when (reader.selectName(this.options)) {
                0 -> defaultCountry = countryAdapter.fromJson(reader)
                1 -> options = countryListAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DefaultCountryResponse(defaultCountry, options)
    }

    override fun toJson(writer: JsonWriter, value: DefaultCountryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default")
        countryAdapter.toJson(writer, value.default)
        writer.name("options")
        // Whether a null default or options is written as JSON null or left out depends on the
        // writer's serializeNulls setting.
        countryListAdapter.toJson(writer, value.options)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DefaultCountryResponse)"
    }
}
