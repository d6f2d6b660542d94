/*
 * Declares the response for this endpoint as a ResultResponse whose success and fail parts are
 * both nullable, so either may be absent after parsing.
 */
package com.calvidor.global.api.model.reponse.home

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.ProductListItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HomeRecentlyViewedResponse(success: HomeRecentlyViewedResponse.Success?, fail: DefaultFail?)
    : ResultResponse<HomeRecentlyViewedResponse.Success, DefaultFail>(success = success, fail = fail) {

    /**
     * Its two properties map to the JSON keys "title" and "products"; a missing key leaves the
     * property null.
     */
    @JsonClass(generateAdapter = true)
    data class Success(

        @Json(name = "title")
        val title: String?,

        @Json(name = "products")
        val products: List<ProductListItem>?
    )
}
