/*
 * Models the reply to deleting a checkout address, handing a nullable EmptySuccess and a nullable
 * DefaultFail to ResultResponse.
 */
package com.calvidor.global.api.model.reponse.checkout

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.EmptySuccess
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeleteCheckoutAddressResponse(
    success: EmptySuccess?,
    fail: DefaultFail?
) : ResultResponse<EmptySuccess, DefaultFail>(success, fail)
