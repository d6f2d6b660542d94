/*
 * Wraps a single-country result in which success holds one CountryResponse and fail holds a
 * DefaultFail, both handed to ResultResponse.
 */
package com.calvidor.global.api.model.reponse.address

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CountryItemResponse (
	success: CountryResponse?,
	fail: DefaultFail?
) : ResultResponse<CountryResponse, DefaultFail>(success, fail)
