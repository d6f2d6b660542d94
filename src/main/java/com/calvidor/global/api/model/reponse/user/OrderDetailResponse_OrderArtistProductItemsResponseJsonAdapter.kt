/*
 * Reads and writes OrderDetailResponse.OrderArtistProductItemsResponse as a JSON object with
 * fifteen keys. The Moshi instance given to the constructor supplies one delegate adapter per
 * value type, and each delegate is shared by every field of that type. The seven String fields go
 * through orderItemIdAdapter, both Booleans through isSelectedAdapter and both Ints through
 * quantityAdapter. fromJson matches keys against the options table by index and fills locals that
 * all start null; toJson writes the keys back in table order. The JSON key "id" maps to the
 * property orderItemId in both directions.
 */
package com.calvidor.global.api.model.reponse.user

import com.calvidor.global.api.model.reponse.common.DecoratedString
import com.calvidor.global.api.model.reponse.common.ProductResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderDetailResponse_OrderArtistProductItemsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDetailResponse.OrderArtistProductItemsResponse>() {
    /**
     * Each key's position here is the index selectName returns, so fromJson's when branches depend
     * on this order, and inserting a key mid-table shifts every later branch; for example "stock"
     * is index 7, which fromJson stores in stock.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "isSelected",
        "option",
        "customOption",
        "customImageLabel",
        "customImages",
        "quantity",
        "stock",
        "price",
        "product",
        "isEnable",
        "disableLabel",
        "orderReview",
        "statusLabel",
        "shippingTrackingUrl")

    /**
     * Delegate for every String? field, not only orderItemId; the last argument only labels the
     * field in Moshi's error messages and is not a JSON key.
     */
    private val orderItemIdAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf(),
        "orderItemId")

    /**
     * Shared by isSelected and isEnable; javaObjectType requests the boxed Boolean, so a JSON null
     * reads as Kotlin null instead of failing as a primitive would.
     */
    private val isSelectedAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, setOf(),
        "isSelected")

    private val customImagesAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), setOf(),
            "customImages")

    /**
     * Shared by quantity and stock, with the same boxed-type null handling as isSelectedAdapter.
     */
    private val quantityAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, setOf(), "quantity")

    private val productAdapter: JsonAdapter<ProductResponse?> = moshi.adapter<ProductResponse?>(ProductResponse::class.java, setOf(),
        "product")

    private val orderReviewAdapter: JsonAdapter<OrderDetailResponse.OrderReviewResponse?> =
        moshi.adapter<OrderDetailResponse.OrderReviewResponse?>(OrderDetailResponse.OrderReviewResponse::class.java,
            setOf(), "orderReview")

    private val statusLabelAdapter: JsonAdapter<List<DecoratedString>?> =
        moshi.adapter<List<DecoratedString>?>(Types.newParameterizedType(List::class.java,
            DecoratedString::class.java), setOf(), "statusLabel")

    /**
     * No key is required. A missing key leaves its property null, a repeated key keeps the last
     * value read, and an empty object {} yields an instance with all fifteen properties null.
     */
    override fun fromJson(reader: JsonReader): OrderDetailResponse.OrderArtistProductItemsResponse {
        reader.beginObject()
        var orderItemId: String? = null
        var isSelected: Boolean? = null
        var option: String? = null
        var customOption: String? = null
        var customImageLabel: String? = null
        var customImages: List<String>? = null
        var quantity: Int? = null
        var stock: Int? = null
        var price: String? = null
        var product: ProductResponse? = null
        var isEnable: Boolean? = null
        var disableLabel: String? = null
        var orderReview: OrderDetailResponse.OrderReviewResponse? = null
        var statusLabel: List<DecoratedString>? = null
        var shippingTrackingUrl: String? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key outside the table
            // without consuming that name.
            when (reader.selectName(options)) {
                0 -> orderItemId = orderItemIdAdapter.fromJson(reader)
                1 -> isSelected = isSelectedAdapter.fromJson(reader)
                2 -> option = orderItemIdAdapter.fromJson(reader)
                3 -> customOption = orderItemIdAdapter.fromJson(reader)
                4 -> customImageLabel = orderItemIdAdapter.fromJson(reader)
                5 -> customImages = customImagesAdapter.fromJson(reader)
                6 -> quantity = quantityAdapter.fromJson(reader)
                7 -> stock = quantityAdapter.fromJson(reader)
                8 -> price = orderItemIdAdapter.fromJson(reader)
                9 -> product = productAdapter.fromJson(reader)
                10 -> isEnable = isSelectedAdapter.fromJson(reader)
                11 -> disableLabel = orderItemIdAdapter.fromJson(reader)
                12 -> orderReview = orderReviewAdapter.fromJson(reader)
                13 -> statusLabel = statusLabelAdapter.fromJson(reader)
                14 -> shippingTrackingUrl = orderItemIdAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped; the name must be skipped before its value because
                    // selectName left it unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderDetailResponse.OrderArtistProductItemsResponse(
            orderItemId = orderItemId,
            isSelected = isSelected,
            option = option,
            customOption = customOption,
            customImageLabel = customImageLabel,
            customImages = customImages,
            quantity = quantity,
            stock = stock,
            price = price,
            product = product,
            isEnable = isEnable,
            disableLabel = disableLabel,
            orderReview = orderReview,
            statusLabel = statusLabel,
            shippingTrackingUrl = shippingTrackingUrl
        )
    }

    /**
     * A null item throws here instead of being written as null; callers that need null must wrap
     * with nullSafe(). Null properties are still passed to their delegates, and whether such a
     * name appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: OrderDetailResponse.OrderArtistProductItemsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // orderItemId goes out under "id", mirroring fromJson.
        writer.name("id")
        orderItemIdAdapter.toJson(writer, value_.orderItemId)

        writer.name("isSelected")
        isSelectedAdapter.toJson(writer, value_.isSelected)

        writer.name("option")
        orderItemIdAdapter.toJson(writer, value_.option)

        writer.name("customOption")
        orderItemIdAdapter.toJson(writer, value_.customOption)

        writer.name("customImageLabel")
        orderItemIdAdapter.toJson(writer, value_.customImageLabel)

        writer.name("customImages")
        customImagesAdapter.toJson(writer, value_.customImages)

        writer.name("quantity")
        quantityAdapter.toJson(writer, value_.quantity)

        writer.name("stock")
        quantityAdapter.toJson(writer, value_.stock)

        writer.name("price")
        orderItemIdAdapter.toJson(writer, value_.price)

        writer.name("product")
        productAdapter.toJson(writer, value_.product)

        writer.name("isEnable")
        isSelectedAdapter.toJson(writer, value_.isEnable)

        writer.name("disableLabel")
        orderItemIdAdapter.toJson(writer, value_.disableLabel)

        writer.name("orderReview")
        orderReviewAdapter.toJson(writer, value_.orderReview)

        writer.name("statusLabel")
        statusLabelAdapter.toJson(writer, value_.statusLabel)

        writer.name("shippingTrackingUrl")
        orderItemIdAdapter.toJson(writer, value_.shippingTrackingUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderDetailResponse.OrderArtistProductItemsResponse)"
}
