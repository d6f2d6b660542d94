/*
 * Converts the web-contents part of an app-start response, four string entries, between JSON and
 * InitAppResponse.WebContentsInfo. One string adapter, obtained once from Moshi, serves all four
 * keys for both reading and writing. Reading fills local variables as keys arrive, in whatever
 * order the JSON uses, and constructs the object after endObject. Writing always emits all four
 * keys in the order privacy policy, terms, about, faq.
 */
package com.calvidor.global.api.model.reponse.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InitAppResponse_WebContentsInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<InitAppResponse.WebContentsInfo>() {

    /**
     * Positions 0 to 3 match the when branches below; for example, a key "about" yields 2, and its
     * value lands in about.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("privacyPolicy", "termAndServices", "about", "faq")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "privacyPolicy")

    override fun fromJson(reader: JsonReader): InitAppResponse.WebContentsInfo {
        var privacyPolicy: String? = null
        var termAndServices: String? = null
        var about: String? = null
        // Each variable stays null when its key is absent, and a repeated key overwrites the
        // earlier value.
        var faq: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> privacyPolicy = stringAdapter.fromJson(reader)
                1 -> termAndServices = stringAdapter.fromJson(reader)
                2 -> about = stringAdapter.fromJson(reader)
                3 -> faq = stringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both name and value lets unrecognised keys, including ones holding
                    // nested objects or arrays, pass without breaking the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return InitAppResponse.WebContentsInfo(
            privacyPolicy = privacyPolicy,
            termAndServices = termAndServices,
            about = about,
            faq = faq
        )
    }

    override fun toJson(writer: JsonWriter, value: InitAppResponse.WebContentsInfo?) {
        // Null is rejected rather than written; a nullSafe() wrapper handles that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("privacyPolicy")
        stringAdapter.toJson(writer, value.privacyPolicy)
        writer.name("termAndServices")
        stringAdapter.toJson(writer, value.termAndServices)
        writer.name("about")
        stringAdapter.toJson(writer, value.about)
        writer.name("faq")
        stringAdapter.toJson(writer, value.faq)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InitAppResponse.WebContentsInfo)"
}
