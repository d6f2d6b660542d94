package com.calvidor.global.presentation.review.photo.detail.viewmodel

import app.observe.EntityViewModel
import app.photoreview.detail.PhotoReviewDetailAction
import app.photoreview.detail2.DetailUiState
import app.review.photo2.PhotoReviewLoadHandler
import app.review.photo2.PhotoReviewSetDataJob
import event.EventEntity
import image.ImageItem
import app.review2.PhotoReviewListUseCase
import kotlinx.coroutines.CoroutineScope

class PhotoReviewDetailViewModel(
    private val getPhotoReviewListUseCase: PhotoReviewListUseCase,
) : EntityViewModel() {

    val uiState: DetailUiState = DetailUiState()

    /**
     * Cursor of the next page of photos; null when there is none.
     */
    var nextCursor: String? = null

    var reviews: ArrayList<ImageItem> = arrayListOf()

    /**
     * Loads the next page of photos and then runs onLoaded.
     */
    val reviewLoader = ReviewLoader()

    /**
     * Returns 0 when no total can be read from the items.
     */
    val totalCount: Int
        get() = reviews.firstOrNull()?.totalCount ?: 0

    /**
     * Entry point of the sheet's buttons (see PhotoReviewDetailBinding2).
     */
    fun dispatch(entity: EventEntity) = onChange(entity)

    /**
     * The sheet's buttons ask for another page or for closing; both are passed on to the pager.
     */
    override fun onModelChanged(entity: EventEntity) {
        when (entity) {
            is PhotoReviewDetailAction.PageChanged -> onAction(PhotoReviewDetailAction.MovePage(entity.page))
            is PhotoReviewDetailAction.Close -> onAction(PhotoReviewDetailAction.Close)
        }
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
     * position must be a valid index into reviews, or the title lookup throws.
     */
    fun selectPhoto(position: Int) {
        uiState.pageIndex.set(position)
        updateNavigationState(position, totalCount)
        uiState.title.set(reviews[position].title)
    }

    /**
     * Sets the navigation arrows for the page the sheet opens on.
     */
    fun initPage(position: Int, startPosition: Int) {
        updateNavigationState(position, totalCount)
    }

    /**
     * Hands the photos to the pager, opened at position.
     */
    suspend fun updateReviews(items: List<ImageItem>, position: Int) {
        PhotoReviewSetDataJob(this, items, position)
    }

    inner class ReviewLoader {
        fun load(scope: CoroutineScope, productId: String, cursor: String?, onLoaded: () -> Unit) {
            getPhotoReviewListUseCase.execute(scope, productId, cursor) { result ->
                PhotoReviewLoadHandler(this@PhotoReviewDetailViewModel, uiState.pageIndex.get()).invoke(result)
                onLoaded()
            }
        }
    }
}
