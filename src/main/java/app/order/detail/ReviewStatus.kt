/*
 * Review states that an ordered product row can carry: created, reviewable or unknown.
 */
package app.order.detail

internal enum class ReviewStatus {
    CREATED,
    REVIEWABLE,
    UNKNOWN,
}
