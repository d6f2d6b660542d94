/*
 * Declares the featured-exhibition list response as a success and fail pair handed to
 * ResultResponse, with a nested payload type for each outcome. Every property is nullable, so the
 * adapters can leave any of them null when its key is absent.
 */
package com.calvidor.global.api.model.reponse.featured

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.CategoryItem
import com.calvidor.global.api.model.reponse.common.ListSortItem
import com.calvidor.global.api.model.reponse.common.PaginationNumber
import com.calvidor.global.api.model.reponse.common.ProductListItem

import com.squareup.moshi.JsonClass

/**
 * @brief 특별 기획전 목록 응답
 */
@JsonClass(generateAdapter = true)
class FeaturedListResponse(
    success: FeaturedListResponse.Success?,
    fail: FeaturedListResponse.Fail?
) : ResultResponse<FeaturedListResponse.Success?, FeaturedListResponse.Fail?>(
    success, fail
) {
    /**
     * productCount is held as a String, not a number, matching the string adapter that reads it.
     */
    @JsonClass(generateAdapter = true)
    data class Success(
        /**
         * 기획전 정보
         */
        val featuredInfo: FeaturedInfo?,
        /**
         * 카테고리 정보
         */
        val category: List<CategoryItem>?,
        /**
         * 정렬 정보
         */
        val sort: List<ListSortItem>?,
        /**
         * 작품수
         */
        val productCount: String?,
        /**
         * 작품 목록
         */
        val products: List<ProductListItem>?,
        /**
         * 페이지 정보
         */
        val paginationNumber: PaginationNumber?
    )

    @JsonClass(generateAdapter = true)
    data class Fail(
        val fields: FeaturedListResponse.Fail.Fields?,
        val message: String?
    ) {
        /**
         * allowedNations is a single String, not a list, and it is the only property this failure
         * detail object carries.
         */
        @JsonClass(generateAdapter = true)
        data class Fields(
            val allowedNations: String?
        )    }
}
