/*
 * Holds a review average and a count, both nullable.
 */
package com.calvidor.global.api.model.reponse.review

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewSummaryResponse(
    val average: Float?,
    val count: Long?
)
