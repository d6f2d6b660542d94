/*
 * Uses TotalPriceResponse directly as the success type, with no inner Success wrapper, and uses
 * DefaultFail for failures.
 */
package com.calvidor.global.api.model.reponse.cart

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CartQuantityResponse(response: TotalPriceResponse?, fail: DefaultFail?) :
    ResultResponse<TotalPriceResponse, DefaultFail>(response, fail)
