/*
 * Holds the next-page cursor string from a paged response, null when absent.
 */
package com.calvidor.global.api.model.reponse.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationCursor(
    val next: String?,
)
