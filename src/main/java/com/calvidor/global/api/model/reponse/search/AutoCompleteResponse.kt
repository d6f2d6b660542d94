/*
 * Models an autocomplete reply as an optional Success holding a keyword list and an optional
 * DefaultFail, both passed up to ResultResponse.
 */
package com.calvidor.global.api.model.reponse.search

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AutoCompleteResponse(
    success: Success?,
    fail: DefaultFail?
): ResultResponse<AutoCompleteResponse.Success, DefaultFail>(success, fail) {
    @JsonClass(generateAdapter = true)
    data class Success(val keywords: List<AutoCompleteItem>?)
}
