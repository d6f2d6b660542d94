/*
 * Carries one order-date list row (order id, creation time, listener) and reports a kind that
 * tells the adapter which row type to use.
 */
package app.order.date

import adapter.ViewTypeItem
import app.notify.CombinedListener
import app.order.list.ViewType
import orderproduct.OrderProductItemViewModel

data class OrderDateItemViewModel(
    val orderId: String,
    val createdAt: String,
    val eventNotifier: CombinedListener
) : ViewTypeItem<ViewType> {
    override val kind: ViewType
        get() = when(this) {
            is OrderProductItemViewModel -> ViewType.PRODUCT
            else -> ViewType.DATE
        }
}
