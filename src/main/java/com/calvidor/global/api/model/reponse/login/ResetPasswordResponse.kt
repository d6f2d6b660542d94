/*
 * Declares the password-reset result as a ResultResponse whose success side is the shared
 * EmptySuccess and whose fail side is the shared DefaultFail.
 */
package com.calvidor.global.api.model.reponse.login

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.EmptySuccess
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResetPasswordResponse(
    success: EmptySuccess?,
    fail: DefaultFail?
) : ResultResponse<EmptySuccess, DefaultFail>(success, fail)
