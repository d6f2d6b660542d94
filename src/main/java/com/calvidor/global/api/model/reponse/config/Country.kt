package com.calvidor.global.api.model.reponse.config

import com.squareup.moshi.JsonClass

/**
 * All fields are nullable; a missing key yields null rather than a parse error.
 */
@JsonClass(generateAdapter = true)
data class Country(
    /**
     * 국가 이름
     */
    val name: String?,
    /**
     * 국가 코드
     */
    val alpha2Code: String?,
    /**
     * 국가 대표 이미지 uri
     */
    val flagImageUrl: String?
)
