package com.calvidor.global.api.model.request.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 푸시 알림 상태 변경 요청 DTO
 *
 * @property enable 알림 수신 여부 (true=수신/활성, false=금지/비활성)
 */
@JsonClass(generateAdapter = true)
class NotificationStatusRequest(
    /** 알림 수신 여부 (API 필드명: isPush)
     * - Moshi 기본 동작은 프로퍼티명(enable)을 JSON 키(enable)로 사용하므로 @Json(name="isPush")를 명시합니다.
    */
    @Json(name = "isPush")
    val enable: Boolean
)
