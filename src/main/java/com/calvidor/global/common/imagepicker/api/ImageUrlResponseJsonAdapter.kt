/*
 * Converts ImageUrlResponse to and from a JSON object with one known key, "url", which maps to the
 * imageUrl property. Reading ignores any other keys.
 */
package com.calvidor.global.common.imagepicker.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ImageUrlResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ImageUrlResponse>() {
	private val options: JsonReader.Options = JsonReader.Options.of("url")
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageUrl")
	override fun fromJson(reader: JsonReader): ImageUrlResponse {
		var imageUrl: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName gives 0 for "url" and -1 for any other key, whose name and value are
			// skipped. If "url" is missing, imageUrl stays null.
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				
				0 -> imageUrl = nullableStringAdapter.fromJson(reader)
			}
		}
		reader.endObject()
		return ImageUrlResponse(imageUrl)
	}
	
	override fun toJson(writer: JsonWriter, value: ImageUrlResponse?) {
		// A null response is rejected, but a null imageUrl is written as JSON null.
		val imageUrlResponse = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		writer.beginObject()
		writer.name("url")
		nullableStringAdapter.toJson(writer, imageUrlResponse.imageUrl)
		writer.endObject()
	}
	
	override fun toString(): String {
		return "GeneratedJsonAdapter(ImageUrlResponse)"
	}
}
