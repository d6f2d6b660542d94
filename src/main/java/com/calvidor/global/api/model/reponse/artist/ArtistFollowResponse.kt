/*
 * Holds the reply to an artist follow request as a success/fail pair passed to ResultResponse. Its
 * Success part carries the artist id, the follow state and a message.
 */
package com.calvidor.global.api.model.reponse.artist

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ArtistFollowResponse(
    success: Success?,
    fail: DefaultFail?
) : ResultResponse<ArtistFollowResponse.Success, DefaultFail>(success, fail) {

    @JsonClass(generateAdapter = true)
    data class Success(
        val artistId: String?,
        val isFollow: Boolean?,
        val message: String?
    )
}
