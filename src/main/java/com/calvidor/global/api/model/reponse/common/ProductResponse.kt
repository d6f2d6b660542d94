package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON key "id" fills productId; all three fields stay null when absent.
 */
@JsonClass(generateAdapter = true)
data class ProductResponse(
    /**
     * 상품 고유 ID
     */
    @Json(name = "id")
    val productId: String?,
    /**
     * 상품 대표 이미지 URL
     */
    val imageUrl: String?,
    /**
     * 상품 이름
     */
    val name: String?
)
