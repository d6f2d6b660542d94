/*
 * Holds a photo-review list result by handing an optional Success body and an optional DefaultFail
 * to ResultResponse; the nested Success carries a count, the photo items and a pagination cursor.
 */
package com.calvidor.global.api.model.reponse.review

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.PaginationCursor
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetPhotoReviewListResponse(
    success: Success?,
    fail: DefaultFail?
) : ResultResponse<GetPhotoReviewListResponse.Success, DefaultFail>(success, fail) {
    @JsonClass(generateAdapter = true)
    data class Success(
        val count: Int?,
        val items: List<PhotoReviewDetailResponse>?,
        val paginationCursor: PaginationCursor?
    )
}
