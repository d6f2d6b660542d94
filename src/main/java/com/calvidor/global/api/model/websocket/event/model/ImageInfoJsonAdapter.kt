/*
 * Reads and writes ImageInfo as a JSON object with one imageUrl key, delegating the string value
 * to a Moshi String adapter obtained once at construction. toJson rejects a null ImageInfo and
 * always writes the key, even when the URL is null. fromJson accepts keys in any order and leaves
 * imageUrl null when the key is absent.
 */
package com.calvidor.global.api.model.websocket.event.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [ImageInfo].
 */
class ImageInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ImageInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl")

    private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

    override fun toString(): String = "GeneratedJsonAdapter(ImageInfo)"

    override fun toJson(writer: JsonWriter, value: ImageInfo?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("imageUrl"); imageUrlAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ImageInfo {
        reader.beginObject()
        var imageUrl: String? = null
        // selectName returns 0 for imageUrl and -1 for any other name, whose value is skipped so
        // unknown keys are ignored.
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> imageUrl = imageUrlAdapter.fromJson(reader)
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        return ImageInfo(imageUrl)
    }
}
