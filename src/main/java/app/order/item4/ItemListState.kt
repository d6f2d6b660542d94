package app.order.item4

import app.event.Event
import app.order.detail.OrderDetailProductItemViewModel

/**
 * The only subtype is ItemsLoaded, which carries the complete list of product rows.
 */
sealed class ItemListState : Event() {

    class ItemsLoaded(val items: List<OrderDetailProductItemViewModel>): ItemListState()
}
