/*
 * Sign-in request body with email, password and device id, all required.
 */
package com.calvidor.global.api.model.request.login

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInWithEmailRequest(
    val email: String,
    val password: String,
    val deviceId: String
)
