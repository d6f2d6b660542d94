/*
 * Nullable app and web link pair attached to a notice.
 */
package com.calvidor.global.api.model.reponse.notice

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NoticeLinkResponse(
    val app: String?,
    val web: String?,
)
