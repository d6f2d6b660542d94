/*
 * Declares the explore-category response, passing its optional success and fail parts to
 * ResultResponse; Success wraps a nullable category list.
 */
package com.calvidor.global.api.model.reponse.explore

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ExploreCategoryResponse(
    success: Success?,
    fail: DefaultFail?
) : ResultResponse<ExploreCategoryResponse.Success, DefaultFail>(success, fail) {

    @JsonClass(generateAdapter = true)
    data class Success(val categories: List<ExploreCategory>?)
}
