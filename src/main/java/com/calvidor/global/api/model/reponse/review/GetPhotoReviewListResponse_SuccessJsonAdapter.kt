/*
 * Converts the Success body of a photo-review list, which holds a count, the photo items and a
 * pagination cursor, between JSON and GetPhotoReviewListResponse.Success. Three delegate adapters
 * are fetched from Moshi once per instance. fromJson collects their results in local variables
 * while streaming names, then builds the data class, and toJson writes count, items and
 * paginationCursor in that order.
 */
package com.calvidor.global.api.model.reponse.review

import com.calvidor.global.api.model.reponse.common.PaginationCursor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GetPhotoReviewListResponse_SuccessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPhotoReviewListResponse.Success>() {

    private val options = JsonReader.Options.of("count", "items", "paginationCursor")

    /**
     * Int::class.javaObjectType asks for java.lang.Integer rather than primitive int, to match the
     * nullable Int? count.
     */
    private val countAdapter: JsonAdapter<Int?> = moshi
        .adapter(
            Int::class.javaObjectType,
            emptySet(),
            "count"
        )

    /**
     * Each element of items is decoded by the adapter Moshi supplies for
     * PhotoReviewDetailResponse.
     */
    private val itemsAdapter: JsonAdapter<List<PhotoReviewDetailResponse>?> = moshi
        .adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                PhotoReviewDetailResponse::class.java
            ),
            emptySet(),
            "items"
        )

    private val paginationCursorAdapter: JsonAdapter<PaginationCursor?> = moshi
        .adapter(
            PaginationCursor::class.java,
            emptySet(),
            "paginationCursor"
        )

    override fun fromJson(reader: JsonReader): GetPhotoReviewListResponse.Success? {
        var count: Int? = null
        var items: List<PhotoReviewDetailResponse>? = null
        var paginationCursor: PaginationCursor? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is count, 1 is items and 2 is paginationCursor, following the options list;
            // unknown names give -1 and are skipped.
            when (reader.selectName(options)) {
                0 -> count = countAdapter.fromJson(reader)
                1 -> items = itemsAdapter.fromJson(reader)
                2 -> paginationCursor = paginationCursorAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing members stay null; for example {"count":3} gives count 3, with items and
        // paginationCursor null.
        return GetPhotoReviewListResponse.Success(
            count = count,
            items = items,
            paginationCursor = paginationCursor
        )
    }

    override fun toJson(writer: JsonWriter, value: GetPhotoReviewListResponse.Success?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        countAdapter.toJson(writer, value.count)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.name("paginationCursor")
        paginationCursorAdapter.toJson(writer, value.paginationCursor)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetPhotoReviewListResponse.Success)"
}
