/*
 * Converts RelatedBaseProductResponse to and from a JSON object with ten known keys. Four adapters
 * are resolved from Moshi in the init block, one each for ArtistResponse, String, Boolean and
 * ReviewSummaryResponse, and the single String adapter is reused for all six text properties.
 * fromJson gathers values into locals in any key order and builds the data class once the object
 * ends. toJson writes the keys back in the fixed order of the options list.
 */
package com.calvidor.global.api.model.reponse.product.list

import com.calvidor.global.api.model.reponse.common.ArtistResponse
import com.calvidor.global.api.model.reponse.review.ReviewSummaryResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RelatedBaseProductResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RelatedBaseProductResponse>() {
    /**
     * The when branches in fromJson index into this list, so inserting or reordering a name here
     * shifts every later branch. For example, "isWish" is index 3 and must stay mapped to the
     * Boolean adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("artist", "id", "imageUrl", "isWish", "name", "originalPrice", "reviewSummary", "saleRate", "salesPrice", "status")
    private val artistAdapter: JsonAdapter<ArtistResponse>
    private val nullableStringAdapter: JsonAdapter<String>
    private val nullableBooleanAdapter: JsonAdapter<Boolean>
    private val nullableReviewSummaryAdapter: JsonAdapter<ReviewSummaryResponse>
    override fun fromJson(reader: JsonReader): RelatedBaseProductResponse {
        reader.beginObject()
        var artist: ArtistResponse? = null
        var id: String? = null
        var imageUrl: String? = null
        var isWish: Boolean? = null
        var name: String? = null
        var originalPrice: String? = null
        var reviewSummary: ReviewSummaryResponse? = null
        var saleRate: String? = null
        var salesPrice: String? = null
        var status: String? = null
        // A key seen twice overwrites its earlier value, and a missing key leaves its local null,
        // so the constructor receives null for it.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> artist = artistAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                3 -> isWish = nullableBooleanAdapter.fromJson(reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> originalPrice = nullableStringAdapter.fromJson(reader)
                6 -> reviewSummary = nullableReviewSummaryAdapter.fromJson(reader)
                7 -> saleRate = nullableStringAdapter.fromJson(reader)
                8 -> salesPrice = nullableStringAdapter.fromJson(reader)
                9 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RelatedBaseProductResponse(
                artist,
                id,
                imageUrl,
                isWish,
                name,
                originalPrice,
                reviewSummary,
                saleRate,
                salesPrice,
                status
        )
    }

    override fun toJson(writer: JsonWriter, value: RelatedBaseProductResponse?) {
        // Writing a null root value throws, so callers must wrap this adapter with nullSafe().
        // Null properties inside a non-null value are passed on to the nested adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("artist")
        artistAdapter.toJson(writer, value.artist)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("isWish")
        nullableBooleanAdapter.toJson(writer, value.isWish)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("originalPrice")
        nullableStringAdapter.toJson(writer, value.originalPrice)
        writer.name("reviewSummary")
        nullableReviewSummaryAdapter.toJson(writer, value.reviewSummary)
        writer.name("saleRate")
        nullableStringAdapter.toJson(writer, value.saleRate)
        writer.name("salesPrice")
        nullableStringAdapter.toJson(writer, value.salesPrice)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RelatedBaseProductResponse)"

    init {
        artistAdapter = moshi.adapter(ArtistResponse::class.java, emptySet(), "artist")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "id")
        // javaObjectType asks for java.lang.Boolean rather than the primitive boolean. Moshi
        // therefore hands back an adapter that accepts JSON null for isWish instead of one that
        // fails on it.
        nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isWish")
        nullableReviewSummaryAdapter = moshi.adapter(ReviewSummaryResponse::class.java, emptySet(), "reviewSummary")
    }
}
