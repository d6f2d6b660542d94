package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.JsonClass

/**
 * 실제 데이터가 없는 success 응답 파싱을 위한 class.
 */
@JsonClass(generateAdapter = true)
class EmptySuccess
