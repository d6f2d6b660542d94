package com.calvidor.global.api.model.reponse.notice

import com.squareup.moshi.JsonClass

/**
 * Who sent a notice. Every field may be absent.
 */
@JsonClass(generateAdapter = true)
class NoticeSenderResponse(
    val id: String?,
    val type: String?,
    val name: String?,
    val profileImageUrl: String?,
)
