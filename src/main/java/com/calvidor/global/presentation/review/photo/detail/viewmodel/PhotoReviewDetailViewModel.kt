package com.calvidor.global.presentation.review.photo.detail.viewmodel

import app.observe.EntityViewModel
import app.photoreview.detail2.DetailUiState
import image.ImageItem
import app.review2.PhotoReviewListUseCase

class PhotoReviewDetailViewModel(
    private val getPhotoReviewListUseCase: PhotoReviewListUseCase,
) : EntityViewModel() {

    val uiState: DetailUiState = DetailUiState()

    var selectedPhotoId: String? = null

    var items: ArrayList<ImageItem> = arrayListOf()

    /**
     * Returns 0 when no total can be read from the items.
     */
    fun getTotalCount(): Int {
        return items.firstOrNull()?.totalCount ?: 0
    }

    /**
     * The first index and the last index (totalCount - 1) each set their own flag to false.
     */
    fun updateNavigationState(currentIndex: Int, totalCount: Int) {
        if (currentIndex == 0) {
            uiState.loading.set(false)
        } else {
            uiState.loading.set(true)
        }

        if (currentIndex == totalCount - 1) {
            uiState.empty.set(false)
        } else {
            uiState.empty.set(true)
        }
    }

    /**
     * position must be a valid index into items, or the title lookup throws.
     */
    fun selectPhoto(position: Int) {
        uiState.pageIndex.set(position)
        updateNavigationState(position, getTotalCount())
        uiState.title.set(items[position].imageUrl)
    }
}
