/*
 * Describes the sign-out reply, whose success part is an EmptySuccess and whose failure part is a
 * DefaultFail, both nullable, passed to ResultResponse.
 */
package com.calvidor.global.api.model.reponse.user

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.EmptySuccess
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SignOutResponse(
	success: EmptySuccess?,
	fail: DefaultFail?
) : ResultResponse<EmptySuccess, DefaultFail>(success, fail)
