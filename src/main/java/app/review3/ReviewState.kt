/*
 * Sealed UiState for reviews: a history action, a refresh, or loaded results as untyped or history
 * item lists.
 */
package app.review3

import app.reviewhistory.ReviewHistoryItemViewModel
import base.UiState

sealed class ReviewState : UiState() {

    object ReviewHistoryAction : ReviewState()

    object Refresh : ReviewState()

    class Loaded(val reviews: List<Any>) : ReviewState()

    class ReviewsLoaded(val review: List<ReviewHistoryItemViewModel>) : ReviewState()
}
