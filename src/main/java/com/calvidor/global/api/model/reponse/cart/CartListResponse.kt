/*
 * Holds the cart list reply as an optional Success, made of artist items, a price breakdown and
 * shipping message strings, or as an optional DefaultFail. Both parts go to ResultResponse.
 */
package com.calvidor.global.api.model.reponse.cart

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.ArtistItemResponse
import com.calvidor.global.api.model.reponse.common.DecoratedString
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CartListResponse(success: Success?, fail: DefaultFail?) : ResultResponse<CartListResponse.Success, DefaultFail>(success, fail) {
    /**
     * Every field is nullable, so a payload that lacks some of them still builds.
     */
    @JsonClass(generateAdapter = true)
    data class Success(
        val artists:List<ArtistItemResponse>?,
        val totalPrice:TotalPriceResponse?,
        val shippingMessage: List<DecoratedString>?


    )
}
