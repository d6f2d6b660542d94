/*
 * Wraps the result of the review-to-write list in the shared ResultResponse shape, passing on a
 * Success payload and a DefaultFail. Success carries the list of items and a PaginationCursor.
 */
package com.calvidor.global.api.model.reponse.review

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.PaginationCursor
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReviewToWriteListResponse(
    success: Success?,
    fail: DefaultFail?
) : ResultResponse<ReviewToWriteListResponse.Success, DefaultFail>(
    success = success,
    fail = fail
) {

    @JsonClass(generateAdapter = true)
    data class Success(
        val items: List<ReviewToWriteItemResponse>?,
        val paginationCursor: PaginationCursor?
    )

}
