package com.calvidor.global.api.model.reponse.notice

import com.squareup.moshi.JsonClass

/**
 * One notice of the list. Every field may be absent.
 */
@JsonClass(generateAdapter = true)
class NoticeResponse(
    val id: String?,
    val sender: NoticeSenderResponse?,
    val label: String?,
    val title: String?,
    val message: String?,
    val imageUrl: String?,
    val link: NoticeLinkResponse?,
    val expiredAt: String?,
    val createdAt: String?,
)
