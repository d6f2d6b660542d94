/*
 * Declares the sign-up result: a ResultResponse holding a Success with a user id and two tokens,
 * and a Fail with a message and per-field texts for email, password and name.
 */
package com.calvidor.global.api.model.reponse.login

import com.calvidor.global.api.model.ResultResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JoinWithEmailResponse(
    success: Success?,
    fail: Fail?
) : ResultResponse<JoinWithEmailResponse.Success, JoinWithEmailResponse.Fail>(success, fail) {
    @JsonClass(generateAdapter = true)
    data class Success(
        val userId: Long?,
        val refreshToken: String?,
        val accessToken: String?
    )

    @JsonClass(generateAdapter = true)
    class Fail(
        val fields: Fields?,
        val message: String?
    ) {
        @JsonClass(generateAdapter = true)
        data class Fields(
            val email: String?,
            val password: String?,
            val name: String?
        )
    }
}
