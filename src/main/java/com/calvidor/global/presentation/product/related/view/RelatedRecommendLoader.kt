package com.calvidor.global.presentation.product.related.view

import androidx.lifecycle.viewModelScope
import app.relatedlist.RelatedRecommendListResponseHandler
import paging.BaseFavoriteAction

class RelatedRecommendLoader(private val activity: RelatedRecommendListActivity): BaseFavoriteAction() {

    override fun loadMore() {
        val viewModel = activity.viewModel
        // Nothing is fetched while nextPageKey is null.
        if (viewModel.nextPageKey != null) {
            viewModel.useCase.repository.fetch(viewModel.viewModelScope, viewModel.productId, viewModel.nextPageKey!!, RelatedRecommendListResponseHandler(viewModel))
        }
    }

}
