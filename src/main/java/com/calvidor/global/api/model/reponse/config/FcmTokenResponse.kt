/*
 * Types the FcmToken response body as a ResultResponse, passing its nullable EmptySuccess and
 * DefaultFail parts to the superclass.
 */
package com.calvidor.global.api.model.reponse.config

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.EmptySuccess
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FcmTokenResponse(success: EmptySuccess?, fail: DefaultFail?) : ResultResponse<EmptySuccess, DefaultFail>(success, fail) {
}
