/*
 * Converts PhotoReviewDetailResponse to and from a JSON object whose five members, id, reviewId,
 * thumbnailImage, imageUrl and text, are all strings. A single String adapter, fetched from Moshi
 * at construction, reads and writes every member. fromJson gathers the values in any order before
 * building the data class, and toJson emits the five names in the order above.
 */
package com.calvidor.global.api.model.reponse.review

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PhotoReviewDetailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhotoReviewDetailResponse>() {

    /**
     * The when branches in fromJson use these positions, so id is 0 and text is 4; inserting a
     * name shifts every later index.
     */
    private val options = JsonReader.Options.of("id", "reviewId", "thumbnailImage", "imageUrl", "text")

    private val stringAdapter: JsonAdapter<String?> = moshi
        .adapter(
            String::class.java,
            emptySet(),
            "id"
        )

    override fun fromJson(reader: JsonReader): PhotoReviewDetailResponse? {
        var id: String? = null
        var reviewId: String? = null
        var thumbnailImage: String? = null
        var imageUrl: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names are skipped along with their values; a missing member leaves its
            // property null, and a repeated one keeps the last value read.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> reviewId = stringAdapter.fromJson(reader)
                2 -> thumbnailImage = stringAdapter.fromJson(reader)
                3 -> imageUrl = stringAdapter.fromJson(reader)
                4 -> text = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhotoReviewDetailResponse(
            id = id,
            reviewId = reviewId,
            thumbnailImage = thumbnailImage,
            imageUrl = imageUrl,
            text = text
        )
    }

    override fun toJson(writer: JsonWriter, value: PhotoReviewDetailResponse?) {
        // Refuses a null detail object instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("reviewId")
        stringAdapter.toJson(writer, value.reviewId)
        writer.name("thumbnailImage")
        stringAdapter.toJson(writer, value.thumbnailImage)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PhotoReviewDetailResponse)"
}
