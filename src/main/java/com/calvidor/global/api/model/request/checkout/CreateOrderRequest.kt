package com.calvidor.global.api.model.request.checkout

import com.squareup.moshi.JsonClass

/**
 * 주문 생성 요청 DTO
 */
@JsonClass(generateAdapter = true)
data class CreateOrderRequest(
    /** 선택된 장바구니 아이템 ID 목록 */
    val cartIds: List<String>
)
