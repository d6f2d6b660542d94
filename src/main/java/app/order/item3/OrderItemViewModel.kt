/*
 * Holds the display strings, price and state of one ordered product row in checkout, together with
 * its attached custom images and the listener that receives its events.
 */
package app.order.item3

import adapter.ViewTypeItem
import app.image.AttachedImageItem
import app.notify.ValueListener
import checkout.view.CheckoutViewType

/**
 * As a data class its equality compares every field, which lets the order item holder skip
 * rebinding an unchanged item.
 */
data class OrderItemViewModel(

    val orderItemId: String,

    val productId: String,

    val selected: Boolean,

    val productThumbnail: String,

    val productName: String,

    val productOption: String,

    val customOption: String,

    val quantityLabel: String,

    val unitIndex: Int,

    val priceLabel: String,

    val unitPrice: Float,

    val stateLabel: String,

    val customImageLabel: String,

    val customImages: List<AttachedImageItem>,

    val eventNotifier: ValueListener

) : ViewTypeItem<CheckoutViewType> {

    /**
     * Always PRODUCT, so every instance maps to the product row type.
     */
    override val kind: CheckoutViewType
        get() = CheckoutViewType.PRODUCT

}
