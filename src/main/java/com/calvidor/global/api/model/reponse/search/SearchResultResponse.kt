/*
 * Describes the search result payload as a success or fail part handed to ResultResponse, with
 * Success holding optional sort options, products and pagination. The annotations tie each class
 * to a Moshi JsonAdapter named after it.
 */
package com.calvidor.global.api.model.reponse.search

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.ListSortItem
import com.calvidor.global.api.model.reponse.common.PaginationNumber
import com.calvidor.global.api.model.reponse.common.ProductListItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SearchResultResponse(
    success: Success?,
    fail: DefaultFail?
) : ResultResponse<SearchResultResponse.Success, DefaultFail>(
    success = success,
    fail = fail
) {
    @JsonClass(generateAdapter = true)
    data class Success(
        val sort: List<ListSortItem>?,
        val products: List<ProductListItem>?,
        val paginationNumber: PaginationNumber?
    )
}
