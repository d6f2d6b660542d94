/*
 * Data for one photo review thumbnail: its image, the shared count text, whether it shows a "more"
 * marker, and the listener for selection.
 */
package app.review.photo

import app.notify.ValueListener

data class PhotoReviewItemViewModel(
    val hasMoreReview: Boolean,
    val count: String,
    val imageUrl: String,
    val selectEventNotifier: ValueListener
)
