/*
 * Holds the reply to an artist product list request as a success/fail pair handed to
 * ResultResponse. Its Success part groups the artist profile, the sort options, the product list
 * and the pagination data. Each of these is nullable, so a body missing some of them still parses.
 */
package com.calvidor.global.api.model.reponse.artist

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.ListSortItem
import com.calvidor.global.api.model.reponse.common.PaginationNumber
import com.calvidor.global.api.model.reponse.common.ProductListItem
import com.squareup.moshi.JsonClass

/** 아티스트 상품 목록을 호출시 반환 */
@JsonClass(generateAdapter = true)
class ArtistProductListResponse(
    success: Success?,
    fail: DefaultFail?
) : ResultResponse<ArtistProductListResponse.Success, DefaultFail>(success, fail) {

    @JsonClass(generateAdapter = true)
    data class Success(
        val artist: ArtistProfile?,
        val sort: List<ListSortItem>?,
        val products: List<ProductListItem>?,
        val paginationNumber: PaginationNumber?
    )
}
