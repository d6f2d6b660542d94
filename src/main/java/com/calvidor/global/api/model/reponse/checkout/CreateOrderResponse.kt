/*
 * Models the reply to creating an order, handing a nullable Success that carries the order id and
 * a nullable DefaultFail to ResultResponse.
 */
package com.calvidor.global.api.model.reponse.checkout

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateOrderResponse(
    success: Success?,
    fail: DefaultFail?
) : ResultResponse<CreateOrderResponse.Success, DefaultFail>(
    success, fail
) {
    @JsonClass(generateAdapter = true)
    data class Success(
        val orderId: String?
    )
}
