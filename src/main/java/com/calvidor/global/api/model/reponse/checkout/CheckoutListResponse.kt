/*
 * Holds the checkout list response as a nullable Success and DefaultFail passed to ResultResponse.
 */
package com.calvidor.global.api.model.reponse.checkout

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.cart.TotalPriceResponse
import com.calvidor.global.api.model.reponse.common.ArtistItemResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up CheckoutListResponseJsonAdapter for this class. Success
 * has ten nullable fields, including lists of ArtistItemResponse and PaymentMethodResponse.
 */
@JsonClass(generateAdapter = true)
class CheckoutListResponse(
        success: Success?,
        fail: DefaultFail?
) : ResultResponse<CheckoutListResponse.Success, DefaultFail>(success, fail) {

    /**
     * 주문서 api 성공 시
     */
    @JsonClass(generateAdapter = true)
    data class Success(
            val artists: List<ArtistItemResponse>?,
            val code: String?,
            val id: String?,
            val payments: List<PaymentMethodResponse>?,
            val shipping: ShippingAddressResponse?,
            val privacyPolicyUrl: String?,
            val taxPolicyUrl: String?,
            val totalPrice: TotalPriceResponse?,
            val applicableCouponCount: Int?,
            val appliedCoupon: AppliedCouponResponse?
    )
}
