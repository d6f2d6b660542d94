/*
 * Sign-up request body carrying email, password, name and device id, all required.
 */
package com.calvidor.global.api.model.request.login

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoinWithEmailRequest(
    val email: String,
    val password: String,
    val name: String,
    val deviceId: String
)
