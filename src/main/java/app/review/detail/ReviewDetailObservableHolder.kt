/*
 * Holds the review detail screen's loading flag as an observable for data binding, starting at
 * false.
 */
package app.review.detail

import androidx.databinding.ObservableBoolean

class ReviewDetailObservableHolder {
    val isLoading = ObservableBoolean(false)
}
