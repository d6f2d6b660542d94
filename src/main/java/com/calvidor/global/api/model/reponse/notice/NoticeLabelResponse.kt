/*
 * Nullable code and name pair describing one notice label in JSON.
 */
package com.calvidor.global.api.model.reponse.notice

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NoticeLabelResponse(
    val code: String?,
    val name: String?,
)
