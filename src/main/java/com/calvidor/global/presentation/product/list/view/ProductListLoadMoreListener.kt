/*
 * Scroll listener that asks the activity's view model for the next page when its base class calls
 * onLoadMore. It passes the list use case the current category, filter and page token, and hands
 * the result to a ProductListResponseHandler built on the same view model.
 */
package com.calvidor.global.presentation.product.list.view

import androidx.lifecycle.viewModelScope
import productlist2.ProductListResponseHandler
import paging.BaseFavoriteAction

class ProductListLoadMoreListener(private val activity: ProductListActivity) : BaseFavoriteAction() {

    override fun onLoadMore() {
        val model = activity.viewModel
        // only load another page while the view model still has one
        if (model.pageToken != null) {
            // The request runs in the view model's scope, so it is tied to the view model's
            // lifetime and not to this listener.
            model.useCase.list.execute(
                model.viewModelScope, model.categoryId, model.filterValue, model.pageToken,
                ProductListResponseHandler(model)
            )
        }
    }
}
