/*
 * Maps ReviewToWriteItemResponse to and from JSON with a five-key table. fromJson walks the object
 * once and sends each known key, by its table index, to the String, ArtistResponse or
 * ProductResponse delegate. It skips unknown keys and builds the item from locals that stay null
 * when a key is absent. toJson writes all five keys in a fixed order.
 */
package com.calvidor.global.api.model.reponse.review

import com.calvidor.global.api.model.reponse.common.ArtistResponse
import com.calvidor.global.api.model.reponse.common.ProductResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReviewToWriteItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewToWriteItemResponse>() {
    /**
     * The branch numbers in fromJson are positions in this table, so orderId is 0 and option is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "orderItemId", "artist", "product", "option")
    /**
     * This String delegate is shared by orderId, orderItemId and option.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "orderId")
    private val artistAdapter: JsonAdapter<ArtistResponse?> = moshi.adapter(ArtistResponse::class.java, emptySet(), "artist")
    private val productAdapter: JsonAdapter<ProductResponse?> = moshi.adapter(ProductResponse::class.java, emptySet(), "product")

    override fun fromJson(reader: JsonReader): ReviewToWriteItemResponse {
        var orderId: String? = null
        var orderItemId: String? = null
        var artist: ArtistResponse? = null
        var product: ProductResponse? = null
        var option: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any key not in the table, such as a stray "price" key. Both
            // its name and its value are then skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> orderId = stringAdapter.fromJson(reader)
                1 -> orderItemId = stringAdapter.fromJson(reader)
                2 -> artist = artistAdapter.fromJson(reader)
                3 -> product = productAdapter.fromJson(reader)
                4 -> option = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ReviewToWriteItemResponse(
            orderId = orderId,
            orderItemId = orderItemId,
            artist = artist,
            product = product,
            option = option
        )
    }

    override fun toJson(writer: JsonWriter, value: ReviewToWriteItemResponse?) {
        // A null item cannot be written directly. Nullable output needs the adapter wrapped with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("orderItemId")
        stringAdapter.toJson(writer, value.orderItemId)
        writer.name("artist")
        artistAdapter.toJson(writer, value.artist)
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.name("option")
        stringAdapter.toJson(writer, value.option)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReviewToWriteItemResponse)"
    }
}
