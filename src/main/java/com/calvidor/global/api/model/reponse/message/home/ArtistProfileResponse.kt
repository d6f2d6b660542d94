package com.calvidor.global.api.model.reponse.message.home

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.message.UserInformation
import com.squareup.moshi.JsonClass

/**
 * The artist's profile comes directly as success.
 */
@JsonClass(generateAdapter = true)
class ArtistProfileResponse(
    success: UserInformation?,
    fail: DefaultFail?
) : ResultResponse<UserInformation, DefaultFail>(success, fail)
