package com.calvidor.global.api.model.request.checkout

import com.squareup.moshi.JsonClass

/**
 * 배송지 변경 요청 DTO
 */
@JsonClass(generateAdapter = true)
data class ChangeAddressRequest(
    /** 변경할 배송지 ID */
    val addressId: String
)
