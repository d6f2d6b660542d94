/*
 * Password reset request body holding the single required email address.
 */
package com.calvidor.global.api.model.request.login

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordRequest(
    val email: String
)
