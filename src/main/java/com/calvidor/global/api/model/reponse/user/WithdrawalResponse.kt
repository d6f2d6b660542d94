/*
 * Pairs EmptySuccess on success with the shared DefaultFail type on failure in a ResultResponse,
 * adding no members or nested types of its own.
 */
package com.calvidor.global.api.model.reponse.user

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.EmptySuccess
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WithdrawalResponse(
    success: EmptySuccess?,
    fail: DefaultFail?
) : ResultResponse<EmptySuccess, DefaultFail>(success,fail)
