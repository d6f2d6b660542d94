/*
 * Describes a result with an optional success payload and an optional DefaultFail, both passed to
 * ResultResponse; the constructor parameters are not properties of this class.
 */
package com.calvidor.global.api.model.reponse.product.detail

import com.calvidor.global.api.model.ResultResponse
import com.calvidor.global.api.model.reponse.common.DefaultFail
import com.calvidor.global.api.model.reponse.common.ProductListItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CategoryUnitResponse(
    success: Success?,
    fail: DefaultFail?
) : ResultResponse<CategoryUnitResponse.Success, DefaultFail>(success, fail) {
    /**
     * Category id, name and label plus a list of ProductListItem, all nullable.
     */
    @JsonClass(generateAdapter = true)
    data class Success(
        val categoryId: String?,
        val categoryName: String?,
        val label: String?,
        val products: List<ProductListItem>?
    )

}
