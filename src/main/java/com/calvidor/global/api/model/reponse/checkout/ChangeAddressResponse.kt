/*
 * Wraps a nullable Success carrying one addressId and a nullable DefaultFail, passing both to
 * ResultResponse; in JSON they sit under the keys success and fail.
 */
package com.calvidor.global.api.model.reponse.checkout

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChangeAddressResponse(
        success: Success?,
        fail: DefaultFail?
) : ResultResponse<ChangeAddressResponse.Success, DefaultFail>(success, fail) {

    /**
     * 주문서 배송지 변경 성공시
     */
    @JsonClass(generateAdapter = true)
    data class Success(
            val addressId: String?
    )
}
