/*
 * Loads the order list through OrderListUseCase and keeps both the rows and the next-page cursor
 * that PageLoadListener reads. loadOrders raises the loading flag around the request. On success
 * it rebuilds orderItems and publishes OrderState.Loaded. A SectionLoading entity arriving in
 * onModelChanged triggers the same reload.
 */
package com.calvidor.global.presentation.order.list.viewmodel

import androidx.lifecycle.viewModelScope
import result.ApiResult
import com.calvidor.global.api.model.reponse.user.OrderResponse
import app.user.domain.OrderListUseCase
import event.EventEntity
import app.ui.ext.setFalse
import app.ui.ext.setTrue
import app.observe.EntityViewModel
import app.order.OrderState
import app.order.list.buildOrderList
import fm.OrderListViewModelState
import app.uistate.LoadingIndicatorController
import app.uistate.ReviewSectionState

class OrderListViewModel(
        val orderList: OrderListUseCase
) : EntityViewModel() {
    val loadingState = OrderListViewModelState()

    val responseHandler: LoadingIndicatorController = LoadingIndicatorController(false, this)

    val orderItems: ArrayList<Any> = ArrayList()

    /**
     * Set to null once the server returns no next cursor, which stops PageLoadListener from
     * requesting more pages.
     */
    var nextCursor: String? = ""

    override fun onModelChanged(entity: EventEntity) {
        when (entity) {
            is ReviewSectionState.SectionState.SectionLoading -> loadOrders()
        }
    }

    fun loadOrders() {
        loadingState.isLoading.setTrue()

        orderList.execute(viewModelScope, null) { response ->
            responseHandler.handleResponse(response)

            // Cleared for every response, success or failure; only a Success goes on to change the
            // list.
            loadingState.isLoading.setFalse()

            if (response is ApiResult.Success) {
                val data: OrderResponse.Success = response.data

                // A missing orders array is treated as an empty page, so the list is cleared
                // rather than left showing old rows.
                val orders = data.orders ?: emptyList()

                val items = buildOrderList(response = orders, eventNotifier = this)

                nextCursor = data.paginationCursor?.next

                // A fresh load replaces everything shown so far.
                orderItems.clear()
                orderItems.addAll(items)

                onAction(OrderState.Loaded(orderItems))
            }
        }
    }
}
