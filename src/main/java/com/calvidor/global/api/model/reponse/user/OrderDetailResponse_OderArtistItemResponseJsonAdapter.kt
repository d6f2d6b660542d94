/*
 * Reads and writes one artist entry of an order, an object with id, profileImage, profileName and
 * items. fromJson keeps a local per field and fills it as keys arrive in any order. It skips
 * unknown keys and builds the data class once the object ends. toJson writes the four keys in a
 * fixed order. The string fields share one delegate, while the items list goes through a list
 * adapter that uses the item type's adapter for each element.
 */
package com.calvidor.global.api.model.reponse.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Objects

class OrderDetailResponse_OderArtistItemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderDetailResponse.OderArtistItemResponse>() {
    /**
     * Order matters: indices 0 to 3 in the when below map to these keys, and the JSON key id feeds
     * artistId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "profileImage", "profileName", "items")

    /**
     * One String adapter serves all three string fields; the trailing name only labels it in error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "artistId")

    private val itemsAdapter: JsonAdapter<List<OrderDetailResponse.OrderArtistProductItemsResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OrderDetailResponse.OrderArtistProductItemsResponse::class.java
            ),
            emptySet(),
            "items"
        )

    override fun fromJson(reader: JsonReader): OrderDetailResponse.OderArtistItemResponse {
        var artistId: String? = null
        var profileImage: String? = null
        var profileName: String? = null
        var items: List<OrderDetailResponse.OrderArtistProductItemsResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> artistId = stringAdapter.fromJson(reader)
                1 -> profileImage = stringAdapter.fromJson(reader)
                2 -> profileName = stringAdapter.fromJson(reader)
                3 -> items = itemsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves its local null. For example, an object with only id gives an entry
        // with null profile fields and null items.
        return OrderDetailResponse.OderArtistItemResponse(artistId, profileImage, profileName, items)
    }

    override fun toJson(writer: JsonWriter, value_: OrderDetailResponse.OderArtistItemResponse?) {
        val value_ = Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.artistId)
        writer.name("profileImage")
        stringAdapter.toJson(writer, value_.profileImage)
        writer.name("profileName")
        stringAdapter.toJson(writer, value_.profileName)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderDetailResponse.OderArtistItemResponse)"
}
