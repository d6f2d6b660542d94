/*
 * Result wrapper for applying a coupon: its nullable success part carries no data (EmptySuccess),
 * its fail part is DefaultFail, and both go straight to ResultResponse.
 */
package com.calvidor.global.api.model.reponse.coupon

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.EmptySuccess
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApplyCouponResponse(
    success: EmptySuccess?,
    fail: DefaultFail?
) : ResultResponse<EmptySuccess, DefaultFail>(success = success, fail = fail)
