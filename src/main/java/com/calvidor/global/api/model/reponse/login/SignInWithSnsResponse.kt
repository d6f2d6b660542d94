/*
 * SignInWithSnsResponse is the social sign-in response, pairing an optional Success with a shared
 * DefaultFail through ResultResponse.
 */
package com.calvidor.global.api.model.reponse.login

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SignInWithSnsResponse(
    success: SignInWithSnsResponse.Success?,
    fail: DefaultFail?
) : ResultResponse<SignInWithSnsResponse.Success, DefaultFail>(success, fail) {

    /**
     * Moshi finds SignInWithSnsResponse_SuccessJsonAdapter by name. The JSON key isFirstSignIn
     * maps to withJoin.
     */
    @JsonClass(generateAdapter = true)
    data class Success(
        val userId: Long?,
        val refreshToken: String?,
        val accessToken: String?,
        @field:Json(name = "isFirstSignIn")
        val withJoin: Boolean?
    )
}
