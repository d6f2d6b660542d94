package com.calvidor.global.api.model.reponse.common

import com.calvidor.global.api.model.ResultResponse
import com.squareup.moshi.JsonClass

/**
 * Success 부분이 EmptySuccess 로 처리되는 기본 응답 데이터 공용 모델.
 * 실제 서버 응답 데이터 형식은 ResultResponse 참고
 */
@JsonClass(generateAdapter = true)
class CommonEmptyResponse(
    success: EmptySuccess?,
    fail: DefaultFail?
) : ResultResponse<EmptySuccess, DefaultFail>(
    success = success,
    fail = fail
)
