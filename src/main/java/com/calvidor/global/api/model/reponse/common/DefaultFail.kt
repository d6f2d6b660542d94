package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.JsonClass

/**
 * 기본 fail 부분 처리되는 응답 데이터 공용 모델.
 * 실제 서버 응답 데이터 형식은 ResultResponse 참고
 */
@JsonClass(generateAdapter = true)
class DefaultFail(
    val message: String?
)
