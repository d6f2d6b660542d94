/*
 * Models the reply to a single favorite change, pairing an optional Success with an optional
 * DefaultFail through ResultResponse.
 */
package com.calvidor.global.api.model.reponse.favorite

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FavoriteResponse(
    success: Success?,
    fail : DefaultFail?
) : ResultResponse<FavoriteResponse.Success, DefaultFail>(success, fail) {

    @JsonClass(generateAdapter = true)
    data class Success(
        val productId: String?,

        @field:Json(name = "isFavorite")
        val favorite: Boolean?
    )
}
