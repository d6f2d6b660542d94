/*
 * Models a profile-update reply as a ResultResponse that holds EmptySuccess on success, or on
 * failure an optional message plus an optional error for the name input.
 */
package com.calvidor.global.api.model.reponse.user

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.EmptySuccess
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdateProfileResponse(
    success: EmptySuccess?,
    fail: Fail?
) : ResultResponse<EmptySuccess, UpdateProfileResponse.Fail>(success, fail) {

    @JsonClass(generateAdapter = true)
    class Fail(
        val fields: Fields?,
        val message: String?
    ) {
        @JsonClass(generateAdapter = true)
        data class Fields(
            val name: String?
        )
    }
}
