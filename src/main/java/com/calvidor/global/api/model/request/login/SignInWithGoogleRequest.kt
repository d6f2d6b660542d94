/*
 * Pairs an ID token with a device id for Moshi JSON serialization.
 */
package com.calvidor.global.api.model.request.login

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInWithGoogleRequest(
        val idToken: String,
        val deviceId: String
)
