/*
 * Wraps the artist section of the home response. The success payload carries a title and a list of
 * HomeArtist, and both parts go to ResultResponse's constructor.
 */
package com.calvidor.global.api.model.reponse.home

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HomeArtistResponse(
        success: Success?,
        fail: DefaultFail?
): ResultResponse<HomeArtistResponse.Success, DefaultFail>(success, fail) {

        @JsonClass(generateAdapter = true)
        data class Success (
                val title: String?,
                val artists: List<HomeArtist>?
        )
}
