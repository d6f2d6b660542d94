/*
 * Holds page-number paging data: the current and next page as strings and the total item count as
 * a Long.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationNumber(
    @field:Json(name = "page")
    val page: String?,
    @field:Json(name = "nextPage")
    val nextPage: String?,
    @field:Json(name = "totalItems")
    val totalItems: Long?
)
