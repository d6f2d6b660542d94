/*
 * Loads the next page of related items when the list scrolls. It calls the view model's use case
 * in viewModelScope and hands the response to a handler built from the view model.
 */
package com.calvidor.global.presentation.product.related.view

import androidx.lifecycle.viewModelScope
import app.relatedlist.RelatedRecommendListResponseHandler
import paging.BaseFavoriteAction

class RelatedRecommendLoader(private val activity: RelatedRecommendListActivity): BaseFavoriteAction() {

    override fun loadMore() {
        val viewModel = activity.viewModel
        // Nothing is fetched while nextPage is null.
        if (viewModel.nextPage != null) {
            // The nextPage value read here is the one the null check just saw.
            viewModel.useCase.list.execute(viewModel.viewModelScope, viewModel.productId.value, viewModel.nextPage!!, RelatedRecommendListResponseHandler(viewModel))
        }
    }

}
