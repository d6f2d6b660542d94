/*
 * Describes the profile reply: either a success part with name, email, birth and couponCount, all
 * nullable, or a DefaultFail, handed to ResultResponse.
 */
package com.calvidor.global.api.model.reponse.user

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProfileResponse(
	success: Success?,
	fail: DefaultFail?
) : ResultResponse<ProfileResponse.Success, DefaultFail>(success, fail) {

	@JsonClass(generateAdapter = true)
	data class Success(
		val name: String?,
		val email: String?,
		val birth: String?,
		val couponCount: Int?
	)
}
