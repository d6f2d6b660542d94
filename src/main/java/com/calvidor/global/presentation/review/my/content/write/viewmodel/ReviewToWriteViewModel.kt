/*
 * Loads the products the user can still review and exposes them to the reviews-to-write tab. A
 * section-loading entity triggers loadWriteableReviews, which fetches the list, stores the
 * next-page cursor, maps the response into items and announces them with a Loaded action.
 */
package com.calvidor.global.presentation.review.my.content.write.viewmodel

import reviewwrite.ReviewWriteEvent as ReviewToWriteAction
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import result.ApiResult
import app.observe.EntityViewModel
import com.calvidor.global.api.model.reponse.review.ReviewToWriteListResponse
import event.EventEntity
import app.ui.ext.setFalse
import app.ui.ext.setTrue
import mapper.ReviewToWriteMapper
import app.review3.ReviewState
import app.uistate.LoadingIndicatorController
import app.uistate.ReviewSectionState
import app.review2.WritableReviewUseCase

class ReviewToWriteViewModel(
    val writeableProduct: WritableReviewUseCase
) : EntityViewModel() {

    @JvmField val loader = LoadingIndicatorController(false, this).apply {
        pending = false
    }

    val items = ArrayList<Any>()
    @JvmField val isLoading = ObservableBoolean(false)
    var nextCursor: String? = null

    override fun onModelChanged(entity: EventEntity) {
        when (entity) {
            is ReviewSectionState.SectionState.SectionLoading -> {
                isLoading.setTrue()
                loadWriteableReviews()
            }
            else -> Unit
        }
    }

    fun loadWriteableReviews() {
        isLoading.setTrue()
        // The flag is cleared in the callback before the result is checked, so it drops on
        // failures as well as on successes.
        writeableProduct.loadWritableProducts(viewModelScope, null) {
            isLoading.setFalse()
            loader.handleResponse(it)
            if (it is ApiResult.Success) {
                val response: ReviewToWriteListResponse.Success = it.data
                // Null when the response carries no pagination cursor.
                nextCursor = response.paginationCursor?.next
                val list = ReviewToWriteMapper.toItems(response, this@ReviewToWriteViewModel)
                // Clearing first means a repeat load replaces the list instead of appending
                // duplicates; the same list object is then sent in the Loaded action.
                items.clear()
                items.addAll(list)
                onAction(ReviewToWriteAction.Loaded(items))
            }

        }
    }
}
