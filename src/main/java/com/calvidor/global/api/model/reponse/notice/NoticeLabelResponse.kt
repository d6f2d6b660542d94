package com.calvidor.global.api.model.reponse.notice

import wp.JsonClass

/**
 * Both fields are nullable; a missing key leaves them null.
 */
@JsonClass(generateAdapter = true)
class NoticeLabelResponse(
    val code: String?,
    val name: String?,
)
