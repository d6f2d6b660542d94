/*
 * Holds an artist's name, profile, id and event listener as an immutable row item whose kind gives
 * PRODUCT when the instance is an OrderItemViewModel, otherwise ARTIST.
 */
package app.fenritix

import adapter.ViewTypeItem
import app.notify.ValueListener
import app.order.item3.OrderItemViewModel
import checkout.view.CheckoutViewType

data class FenriTixItemViewModel(
    val artistName: String,
    val artistProfile: String,
    val artistId: String,
    val eventNotifier: ValueListener
) : ViewTypeItem<CheckoutViewType> {

    override val kind: CheckoutViewType
        get() = when (this as Any) {
            is OrderItemViewModel -> CheckoutViewType.PRODUCT
            else -> CheckoutViewType.ARTIST
        }
}
