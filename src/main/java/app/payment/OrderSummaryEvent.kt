/*
 * Sealed event that carries the ordered products together with their total price.
 */
package app.payment

import event.EventEntity
import app.order.item3.OrderItemViewModel

sealed class OrderSummaryEvent : EventEntity(){
    class OrderProductsSummary(val orderProducts: List<OrderItemViewModel>, val totalPrice: Double): OrderSummaryEvent()
}
