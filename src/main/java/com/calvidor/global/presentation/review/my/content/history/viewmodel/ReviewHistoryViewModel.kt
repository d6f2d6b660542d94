/*
 * Holds the written-reviews tab's list state: a loading controller, a loading flag, a paging
 * cursor and the item list. When a section-loading entity arrives, it raises the loading flag and
 * forwards a review-history action through onAction.
 */
package com.calvidor.global.presentation.review.my.content.history.viewmodel

import androidx.databinding.ObservableBoolean
import app.observe.EntityViewModel
import event.EventEntity
import app.ui.ext.setTrue
import app.review3.ReviewState
import app.uistate.LoadingIndicatorController
import app.uistate.ReviewSectionState
import app.review2.ReviewHistoryUseCase

class ReviewHistoryViewModel(
    val history: ReviewHistoryUseCase
) : EntityViewModel() {

    val loader = LoadingIndicatorController(false, this).apply {
        pending = false
    }


    val isLoading = ObservableBoolean(false)

    var nextCursor: String? = null

    val items = ArrayList<Any>()


    override fun onModelChanged(entity: EventEntity) {
        // Every other entity is ignored.
        when (entity) {
            is ReviewSectionState.SectionState.SectionLoading -> {
                isLoading.setTrue()
                onAction(ReviewState.ReviewHistoryAction)
            }
            else -> Unit
        }
    }
}
