/*
 * Requests the next page of photo reviews when the list scrolls, reading the cursor, product id,
 * scope and use case from the activity's view model at each call rather than keeping copies.
 */
package com.calvidor.global.presentation.review.photo.list.view

import androidx.lifecycle.viewModelScope
import paging.BaseFavoriteAction
import app.uistate.LoadState
import review.PhotoReviewListResponseHandler

class LoadMoreListener(private val activity: PhotoReviewListActivity) : BaseFavoriteAction()  {
    override fun loadMore() {
        val viewModel = activity.viewModel
        // Only request the next page while the server still reports a cursor
        if (viewModel.nextCursor != null) {
            // LOADING is set before the request starts so the list shows it is fetching.
            viewModel.uiState.loadState.set(LoadState.LOADING)
            viewModel.getPhotoReviewListUseCase.execute(
                viewModel.viewModelScope,
                viewModel.productId,
                viewModel.nextCursor,
                PhotoReviewListResponseHandler(viewModel)
            )
        }
    }
}
