/*
 * An immutable review summary: a numeric average, its display label and a count stored as text.
 * Being a data class, two summaries with the same values are equal.
 */
package app.reviewsummary

import review.ReviewItem as ReviewSummaryItem

data class ProductReviewSummaryItemViewModel(
    val average: Float,
    val averageLabel: String,
    val count: String
) : ReviewSummaryItem
