/*
 * Order events form a sealed set: an order id, an optional note, or attached items.
 */
package order

import app.item.AttachedItem
import base.Event

sealed class OrderEvent : Event() {

    class OrderIdEvent(val orderId: String) : OrderEvent();

    class OrderNoteEvent(val note: String?) : OrderEvent();

    class OrderItemsEvent(val items: List<AttachedItem>) : OrderEvent();

}
