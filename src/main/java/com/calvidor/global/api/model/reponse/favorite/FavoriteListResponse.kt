/*
 * Describes the favorites-list reply as a result carrying either a Success payload or a
 * DefaultFail, both nullable and passed to ResultResponse as given.
 */
package com.calvidor.global.api.model.reponse.favorite

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.PaginationCursor
import com.calvidor.global.api.model.reponse.common.ProductListItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FavoriteListResponse(
    success: Success?,
    fail : DefaultFail?
) : ResultResponse<FavoriteListResponse.Success, DefaultFail>(success, fail) {

    /**
     * Both fields stay null when the reply omits them, so callers must handle a missing product
     * list or cursor.
     */
    @JsonClass(generateAdapter = true)
    data class Success(
        val products : MutableList<ProductListItem>?,
        val paginationCursor : PaginationCursor?
    )
}
