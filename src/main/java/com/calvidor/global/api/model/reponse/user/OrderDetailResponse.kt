/*
 * Describes the JSON shape of an order-detail reply for Moshi. The outer object carries either a
 * Success payload or a DefaultFail, and both are handed to ResultResponse. Success holds a list of
 * artists, each artist holds its ordered items, and each item may hold a review, so decoding walks
 * down these four levels. Every property is nullable, so a missing or null key yields null instead
 * of a decoding error.
 */
package com.calvidor.global.api.model.reponse.user

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.cart.TotalPriceResponse
import com.calvidor.global.api.model.reponse.checkout.ShippingAddressResponse
import com.calvidor.global.api.model.reponse.common.DecoratedString
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.ProductResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds the adapter for this type by the name OrderDetailResponseJsonAdapter, which is
 * defined in this package.
 */
@JsonClass(generateAdapter = true)
class OrderDetailResponse(
    success: Success?,
    fail: DefaultFail?
) : ResultResponse<OrderDetailResponse.Success, DefaultFail>(success, fail) {

    /**
     * The JSON key id is exposed here as orderId, and artists holds the per-artist grouping of the
     * ordered items.
     */
    @JsonClass(generateAdapter = true)
    data class Success(
        val artists: List<OderArtistItemResponse>?,
        val code: String?,
        val createdAt: String?,
        @Json(name = "id")
        val orderId: String?,
        val paymentLabel: String?,
        val shipping: ShippingAddressResponse?,
        val totalPrice: TotalPriceResponse?
    )

    @JsonClass(generateAdapter = true)
    data class OderArtistItemResponse(
        @Json(name = "id")
        val artistId: String?,
        val profileImage: String?,
        val profileName: String?,
        val items: List<OrderArtistProductItemsResponse>?
    )

    @JsonClass(generateAdapter = true)
    data class OrderArtistProductItemsResponse(
        @Json(name = "id")
        val orderItemId: String?,
        val isSelected: Boolean?,
        val option: String?,
        val customOption: String?,
        val customImageLabel: String?,
        val customImages: List<String>?,
        val quantity: Int?,
        val stock: Int?,
        val price: String?,
        val product: ProductResponse?,
        val isEnable: Boolean?,
        val disableLabel: String?,
        val orderReview: OrderReviewResponse?,
        val statusLabel: List<DecoratedString>?,
        val shippingTrackingUrl: String?
    )

    @JsonClass(generateAdapter = true)
    data class OrderReviewResponse(
        val reviewId: String?,
        val status: String?
    )
}
