package com.calvidor.global.presentation.review.my.viewmodel

import app.observe.EntityViewModel
import app.review3.ReviewState

/**
 * Adds only refresh(); everything else comes from EntityViewModel.
 */
class  MyReviewViewModel: EntityViewModel() {
    /**
     * Asks both review lists to load again, e.g. after a review was written.
     */
    fun refresh() = onAction(ReviewState.Refresh)
}
