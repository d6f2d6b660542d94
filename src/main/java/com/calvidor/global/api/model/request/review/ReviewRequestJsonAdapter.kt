/*
 * Serializes ReviewRequest to and from a JSON object with five fields. Three delegate adapters,
 * for String, Float and List<String>, handle values by type, with the String one reused for
 * orderId, orderItemId and text. fromJson fills one nullable local per field while scanning keys
 * in any order, then constructs the request only if all five were present and non-null.
 */
package com.calvidor.global.api.model.request.review

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReviewRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewRequest>() {
    /**
     * selectName returns the index in this list, 0 for orderId through 4 for text, which the when
     * branches match one to one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId",
            "orderItemId", "rating", "imageUrls", "text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "orderId")

    /**
     * The Float adapter backs rating; a JSON number such as 4.5 becomes 4.5f.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java,
            emptySet(), "rating")

    /**
     * Types.newParameterizedType builds the List<String> type so Moshi resolves an adapter for a
     * string list rather than a raw List.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "imageUrls")

    override fun toJson(writer: JsonWriter, value: ReviewRequest?) {
        // A null review throws here; wrap with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("orderItemId")
        stringAdapter.toJson(writer, value.orderItemId)
        writer.name("rating")
        floatAdapter.toJson(writer, value.rating)
        writer.name("imageUrls")
        listOfStringAdapter.toJson(writer, value.imageUrls)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ReviewRequest {
        var orderId: String? = null
        var orderItemId: String? = null
        // Null here means the rating key has not been seen yet, distinct from a rating of 0.
        var rating: Float? = null
        var imageUrls: List<String>? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys keep the last value; unknown keys return -1 and are skipped with
            // their values.
            when (reader.selectName(options)) {
                0 -> {
                    orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
                            "orderId", reader)
                }
                1 -> {
                    orderItemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderItemId",
                            "orderItemId", reader)
                }
                2 -> {
                    rating = floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("rating", "rating", reader)
                }
                3 -> {
                    // An empty array is accepted as an empty list; only a JSON null throws.
                    imageUrls = listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("imageUrls", "imageUrls", reader)
                }
                4 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                            "text", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported in parameter order, so an object lacking both orderId and
        // rating fails on orderId first.
        var result = ReviewRequest(
                orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
                orderItemId = orderItemId ?: throw Util.missingProperty("orderItemId", "orderItemId", reader),
                rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
                imageUrls = imageUrls ?: throw Util.missingProperty("imageUrls", "imageUrls", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader)
        )
        return result
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReviewRequest)"
}
