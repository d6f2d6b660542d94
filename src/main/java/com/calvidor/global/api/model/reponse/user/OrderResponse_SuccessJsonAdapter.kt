/*
 * Turns the success body of an order list reply into OrderResponse.Success and back. The orders
 * array is read through a List<OrderListResponse> adapter, which uses the element adapter for each
 * entry. The paginationCursor object goes through the PaginationCursor adapter. Both fields stay
 * null when their key is missing, and output writes orders first, then paginationCursor.
 */
package com.calvidor.global.api.model.reponse.user

import com.calvidor.global.api.model.reponse.common.PaginationCursor
import com.calvidor.global.api.model.reponse.user.OrderResponse.Success
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderResponse_SuccessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Success>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orders", "paginationCursor")
    /**
     * Types.newParameterizedType builds the List<OrderListResponse> type, so Moshi returns a list
     * adapter that decodes every element as OrderListResponse rather than as a raw map.
     */
    private val ordersAdapter: JsonAdapter<List<OrderListResponse>?> = moshi.adapter<List<OrderListResponse>?>(Types.newParameterizedType(List::class.java, OrderListResponse::class.java), emptySet(), "orders")
    private val paginationCursorAdapter: JsonAdapter<PaginationCursor?> = moshi.adapter<PaginationCursor?>(PaginationCursor::class.java, emptySet(), "paginationCursor")

    override fun fromJson(reader: JsonReader): Success {
        var orders: List<OrderListResponse>? = null
        var paginationCursor: PaginationCursor? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is orders and 1 is paginationCursor, following the order in options; unknown
            // keys are skipped, so an object with extra fields still parses.
            when (reader.selectName(options)) {
                0 -> orders = ordersAdapter.fromJson(reader)
                1 -> paginationCursor = paginationCursorAdapter.fromJson(reader)
                -1 -> {
	                // Unknown name, skip it.
	                reader.skipName()
	                reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Success(
            orders = orders,
            paginationCursor = paginationCursor
        )
    }

    override fun toJson(writer: JsonWriter, value_: Success?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orders")
        ordersAdapter.toJson(writer, value_.orders)
        writer.name("paginationCursor")
        paginationCursorAdapter.toJson(writer, value_.paginationCursor)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("OrderResponse.Success").append(')')
    }
}
