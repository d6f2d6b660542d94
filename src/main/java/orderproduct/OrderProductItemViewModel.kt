/*
 * Immutable row data for one ordered product, whose kind is always ViewType.PRODUCT. As a data
 * class, two instances are equal only when every field matches, eventNotifier included.
 */
package orderproduct

import adapter.ViewTypeItem
import app.notify.ValueListener
import app.order.list.ViewType

data class OrderProductItemViewModel(
    val shippingStatus: CharSequence,
    val orderId: String,
    val artistId: String,
    val artistName: String,
    val productImageUrl: String,
    val productName: String,
    val productId: String,
    val price: String,
    val eventNotifier: ValueListener
) : ViewTypeItem<ViewType> {
    // Product type
    override val kind: ViewType
        get() = ViewType.PRODUCT
}
