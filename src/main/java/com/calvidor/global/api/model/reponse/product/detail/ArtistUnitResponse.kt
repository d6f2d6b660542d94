/*
 * Describes a result with an optional success payload and an optional DefaultFail, both handed to
 * ResultResponse; the constructor parameters are not properties of this class itself.
 */
package com.calvidor.global.api.model.reponse.product.detail

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.artist.ArtistProfile
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.ProductResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ArtistUnitResponse(
    success: Success?,
    fail: DefaultFail?
) : ResultResponse<ArtistUnitResponse.Success, DefaultFail>(success, fail) {
    /**
     * Success payload: an artist profile and a product list, each nullable so a missing key leaves
     * it null.
     */
    @JsonClass(generateAdapter = true)
    data class Success(
        val artist: ArtistProfile?,
        val products: List<ProductResponse>?
    )
}
