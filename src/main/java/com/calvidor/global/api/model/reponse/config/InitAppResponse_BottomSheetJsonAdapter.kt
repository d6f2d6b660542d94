/*
 * Reads and writes InitAppResponse.BottomSheet as a JSON object with imageUrl and landingScheme,
 * both handled by one String adapter. Missing keys leave their field null and unknown keys are
 * skipped; a repeated key keeps its last value because each match overwrites the local variable.
 */
package com.calvidor.global.api.model.reponse.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InitAppResponse_BottomSheetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InitAppResponse.BottomSheet>() {

    private val options: Options = Options.of("imageUrl", "landingScheme")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): InitAppResponse.BottomSheet? {
        reader.beginObject()
        var imageUrl: String? = null
        var landingScheme: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imageUrl = stringAdapter.fromJson(reader)
                1 -> landingScheme = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"imageUrl":"a"} this returns BottomSheet("a", null).
        return InitAppResponse.BottomSheet(imageUrl, landingScheme)
    }

    /**
     * Both names are written even when a field is null, so the output always carries the same two
     * keys.
     */
    override fun toJson(writer: JsonWriter, value: InitAppResponse.BottomSheet?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("landingScheme")
        stringAdapter.toJson(writer, value.landingScheme)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InitAppResponse.BottomSheet)"
}
