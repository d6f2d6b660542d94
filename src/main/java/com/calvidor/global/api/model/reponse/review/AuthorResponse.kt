/*
 * A review's author as three optional strings, read by AuthorResponseJsonAdapter.
 */
package com.calvidor.global.api.model.reponse.review

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorResponse(
    val id: String?,
    val name: String?,
    val profileImageUrl: String?
)
