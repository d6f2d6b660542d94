/*
 * Holds the photo review list state and loads its first page: loadReviews calls the use case with
 * no cursor and on success replaces reviews, emits Loaded, sets the count and stores the cursor
 * LoadMoreListener pages with.
 */
package com.calvidor.global.presentation.review.photo.list.viewmodel

import androidx.databinding.ObservableInt
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import action.ListAction
import result.ApiResult
import reviewstate.PhotoReviewListState as ListUiState
import app.observe.EntityViewModel
import image.ImageItem
import image.ImageItemMapper
import app.review2.PhotoReviewListUseCase
import app.uistate.LoadState

class PhotoReviewListViewModel(
    private val savedStateHandle: SavedStateHandle,
    val getPhotoReviewListUseCase: PhotoReviewListUseCase
) : EntityViewModel() {

    val uiState = ListUiState()

    /**
     * Read once on first use; a missing key or non-String value gives an empty string.
     */
    val productId: String by lazy {
        (savedStateHandle.get<Any>("productId") as? String) ?: ""
    }

    val reviews = arrayListOf<ImageItem>()

    val totalCount = ObservableInt(0)

    var nextCursor: String? = null

    fun loadReviews() {
        uiState.loadState.set(LoadState.LOADING)

        getPhotoReviewListUseCase.execute(
            viewModelScope,
            productId,
            null,
            { response ->
            if (response is ApiResult.Success) {
                uiState.loadState.set(LoadState.SUCCEED)
                val items = response.data.items ?: emptyList()
                // This local shadows the totalCount field, which the callback never updates.
                val totalCount = response.data.count
                val mappedImageItems = ImageItemMapper.map(items, totalCount ?: 0, this)

                // The first page replaces any reviews already held, e.g. after the screen is recreated.
                reviews.clear()
                reviews.addAll(mappedImageItems)

                // Loaded carries the held reviews list itself, not a copy.
                onAction(ListAction.Loaded(reviews))

                uiState.count.set(response.data.count ?: 0)
                // A null paginationCursor or next leaves nextCursor null, which stops
                // LoadMoreListener.
                nextCursor = response.data.paginationCursor?.next //nextCursor set
            } else {
                // Any non-Success result leaves reviews and nextCursor unchanged.
                uiState.loadState.set(LoadState.ERROR)
            }
        })
    }
}
