/*
 * Holds a review detail screen's state: an events holder, an observable review item, a loading
 * controller and the review id taken from saved state.
 */
package com.calvidor.global.presentation.review.detail.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import app.observe.EntityViewModel
import app.review.detail.ReviewDetailObservableHolder
import review.item.ReviewItemViewModel
import app.uistate.LoadingIndicatorController
import app.review2.ReviewDetailApi

class ReviewDetailViewModel(
    savedStateHandle: SavedStateHandle,
    val detail: ReviewDetailApi
) : EntityViewModel() {

    val events = ReviewDetailObservableHolder()
    val state = ObservableField<ReviewItemViewModel>()

    val listManager = LoadingIndicatorController(false, this)
    /**
     * Read on first access; a missing or non-string value becomes an empty string.
     */
    val reviewId: String by lazy { savedStateHandle.get<Any>("reviewId") as? String ?: "" }
}
