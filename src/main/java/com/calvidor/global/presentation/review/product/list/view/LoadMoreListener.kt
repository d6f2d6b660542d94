/*
 * Scroll listener that loads the next page of product reviews through the activity's view model,
 * passing the page token that the view model holds.
 */
package com.calvidor.global.presentation.review.product.list.view

import androidx.lifecycle.viewModelScope
import paging.BaseFavoriteAction
import productreview.ProductReviewPageHandler

class LoadMoreListener(
    private val activity: ProductReviewListActivity
) : BaseFavoriteAction() {

    override fun onLoadMore() {
        val viewModel = activity.viewModel
        // Only request another page while the server returned a page token
        if (!viewModel.nextPageToken.isNullOrEmpty()) {
            // Later pages go through ProductReviewPageHandler, while the activity's first request
            // uses ProductReviewSuccessHandler.
            viewModel.reviews(
                scope = viewModel.viewModelScope,
                productId = viewModel.productIdDelegate.value,
                pageToken = viewModel.nextPageToken,
                onSuccess = ProductReviewPageHandler(viewModel)
            )
        }
    }
}
