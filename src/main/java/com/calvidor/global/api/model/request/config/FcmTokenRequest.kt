package com.calvidor.global.api.model.request.config

import com.squareup.moshi.JsonClass

/**
 * FCM 토큰 등록 요청 DTO
 */
@JsonClass(generateAdapter = true)
class FcmTokenRequest(
    /** FCM 토큰 문자열 필드 */
    val fcmToken: String
)
