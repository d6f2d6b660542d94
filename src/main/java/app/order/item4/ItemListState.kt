/*
 * Carries a freshly loaded list of order product item view models as an event.
 */
package app.order.item4

import base.Event
import app.order.detail.OrderDetailProductItemViewModel

sealed class ItemListState : Event() {

    internal class ItemsLoaded(val items: List<OrderDetailProductItemViewModel>): ItemListState()
}
