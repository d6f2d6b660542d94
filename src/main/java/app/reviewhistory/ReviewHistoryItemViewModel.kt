/*
 * One review-history row: a review item plus its event listener.
 */
package app.reviewhistory

import app.notify.ValueListener
import review.item.ReviewItemViewModel

data class ReviewHistoryItemViewModel(
    val item: ReviewItemViewModel,
    val eventNotifier: ValueListener
)
