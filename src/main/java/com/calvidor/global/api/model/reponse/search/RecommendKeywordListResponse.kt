/*
 * Models the recommended-keyword reply as an optional Success carrying plain string keywords and
 * an optional DefaultFail, both handed to the ResultResponse constructor.
 */
package com.calvidor.global.api.model.reponse.search

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RecommendKeywordListResponse(
    success: Success?,
    fail: DefaultFail?
): ResultResponse<RecommendKeywordListResponse.Success, DefaultFail>(success, fail) {
    @JsonClass(generateAdapter = true)
    data class Success(val keywords: List<String>?)
}
