/*
 * Handles a page of the order list. On success it saves the next cursor, adds the new orders to
 * the list and sends a Loaded state. Failed results are ignored.
 */
package app.orderlist

import result.ApiResult
import app.order.OrderState
import app.order.list.buildOrderList
import com.calvidor.global.api.model.reponse.user.OrderResponse
import com.calvidor.global.presentation.order.list.viewmodel.OrderListViewModel

class OrderListResponseHandler(val viewModel: OrderListViewModel) : (ApiResult<*, *>) -> Unit {
  override fun invoke(response: ApiResult<*, *>) {
    if (response is ApiResult.Success) {
      // Throws if a success holds any payload other than an order response.
      val data = response.data as OrderResponse.Success
      viewModel.apply {
        // A missing cursor sets this to null, which marks the last page.
        nextCursor = data.paginationCursor?.next
        // Adds to the list instead of replacing it, so earlier pages stay.
        orderItems.addAll(buildOrderList(data.orders ?: emptyList(), this))
        onAction(OrderState.Loaded(orderItems))
      }
    }
  }
}
