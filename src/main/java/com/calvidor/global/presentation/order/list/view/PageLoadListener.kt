package com.calvidor.global.presentation.order.list.view

import androidx.lifecycle.viewModelScope
import paging.BaseFavoriteAction
import app.orderlist.OrderListResponseHandler

class PageLoadListener(private val activity: OrderListActivity) : BaseFavoriteAction() {

    /**
     * Resolved through the activity on every call instead of being stored here.
     */
    private val viewModel get() = activity.viewModel

    // Requests the next page only while the server still returns a cursor.
    override fun loadMore() {
        viewModel.nextCursor?.run {
            // Results go to OrderListResponseHandler instead of the loadOrders callback.
            viewModel.orderList.execute(viewModel.viewModelScope, this, OrderListResponseHandler(viewModel))
        }
    }
}
