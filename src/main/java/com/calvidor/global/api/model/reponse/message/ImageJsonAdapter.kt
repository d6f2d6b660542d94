/*
 * Converts Image to and from a JSON object with a single imageUrl key, handing the string value
 * itself to a String adapter taken from the Moshi instance.
 */
package com.calvidor.global.api.model.reponse.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Image>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("imageUrl")
    @JvmField
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): Image {
        reader.beginObject()
        var imageUrl: String? = null
        while (reader.hasNext()) {
            // selectName gives 0 for imageUrl and -1 for any other key, which is then skipped
            // together with its value; if imageUrl repeats, the last value wins, and if it is
            // absent the URL stays null.
            when (reader.selectName(options)) {
                0 -> imageUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace so the caller's reader continues after this object.
        reader.endObject()
        return Image(imageUrl)
    }

    override fun toJson(writer: JsonWriter, value_: Image?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(Image)"
}
