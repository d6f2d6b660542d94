/*
 * Converts one order's JSON object to and from an OrderListResponse holding createdAt, id and
 * items. Reading matches each key against a fixed name table and hands its value to a String or
 * list adapter fetched from Moshi at construction. The result is built only after the closing
 * brace is consumed. Writing sends the three fields through the same adapters in a fixed order.
 */
package com.calvidor.global.api.model.reponse.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("createdAt", "id", "items")
    /**
     * One String adapter serves both createdAt and id because the fields share a type; the name
     * passed here is just the first field that uses it.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "createdAt")
    private val itemsAdapter: JsonAdapter<List<OrderItemResponse>?> = moshi.adapter<List<OrderItemResponse>?>(Types.newParameterizedType(List::class.java, OrderItemResponse::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): OrderListResponse {
        var createdAt: String? = null
        var id: String? = null
        var items: List<OrderItemResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 createdAt, 1 id, 2 items) or -1 for
            // any other key; a repeated key overwrites the earlier value, and a missing key leaves
            // its field null.
            when (reader.selectName(options)) {
                0 -> createdAt = stringAdapter.fromJson(reader)
                1 -> id = stringAdapter.fromJson(reader)
                2 -> items = itemsAdapter.fromJson(reader)
                -1 -> {
	                // Unknown name, skip it.
	                reader.skipName()
	                reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderListResponse(
            createdAt = createdAt,
            id = id,
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("OrderListResponse").append(')')
    }
}
