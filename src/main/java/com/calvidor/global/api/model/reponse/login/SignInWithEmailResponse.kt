/*
 * Declares the sign-in result as a ResultResponse carrying a Success with a user id and refresh
 * and access tokens, and a Fail with a message and per-field texts for email and password only.
 */
package com.calvidor.global.api.model.reponse.login

import com.calvidor.global.api.model.ResultResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SignInWithEmailResponse(
    success: Success?,
    fail: Fail?
) : ResultResponse<SignInWithEmailResponse.Success, SignInWithEmailResponse.Fail>(success, fail) {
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
            val password: String?
        )
    }
}
