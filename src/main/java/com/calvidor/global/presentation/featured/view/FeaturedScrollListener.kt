/*
 * Loads the next page of the featured list when the paging base requests one, passing the view
 * model's featured id, selected id, coupon code and last request id, with results going to
 * FeaturedListNextPageHandler.
 */
package com.calvidor.global.presentation.featured.view

import androidx.lifecycle.viewModelScope
import app.featured.callbacks.FeaturedListNextPageHandler
import paging.BaseFavoriteAction

class FeaturedScrollListener(
    private val activity: FeaturedActivity,
) : BaseFavoriteAction() {

    /**
     * Reads all arguments from the activity's view model at call time.
     */
    override fun loadNextPage() {
        val viewModel = activity.viewModel
        // Only requests another page while a next cursor is known
        if (viewModel.lastRequestId != null) {
            viewModel.useCase.list.fetchFeaturedList(
                viewModel.viewModelScope,
                viewModel.featuredId,
                viewModel.selectedId,
                viewModel.getCouponCode(),
                viewModel.lastRequestId,
                FeaturedListNextPageHandler(viewModel)
            )
        }
    }
}
