/*
 * Wraps the home banner API result by passing the decoded success and fail parts to
 * ResultResponse. On success, the payload is a nullable list of HomeBanner.
 */
package com.calvidor.global.api.model.reponse.home

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HomeBannerResponse(

    success: Success?,
    fail: DefaultFail?

) : ResultResponse<HomeBannerResponse.Success, DefaultFail>(success, fail) {

    @JsonClass(generateAdapter = true)
    data class Success(
        val banners: List<HomeBanner>?
    )

}
