/*
 * Holds the display data of one cart line, keeps its checkbox in an observable state, and builds
 * its list id from its kind and cart id.
 */
package app.cart.ui

import androidx.databinding.ObservableBoolean
import app.image.AttachedImageItem
import app.item.AttachedItem
import app.notify.ValueListener
import app.paging.state.PageNavigator

class CartItemViewModel(
    checked: Boolean,
    val cartId: String,
    val checked2: Boolean,
    artistId: String,
    val productId: String,
    val productThumbnail: String,
    val productName: String,
    val productOption: String,
    val customOption: String,
    val quantity: Int,
    val priceLabel: String,
    val discountRate: Float,
    val disableLabel: String,
    val customImageLabel: String,
    val customImages: List<AttachedImageItem>,
    val stepperItemViewModel: PageNavigator,
    val eventNotifier: ValueListener
) : AttachedItem {
    /**
     * Prefixing the kind name keeps ids of different kinds apart even when they share a cart id;
     * itemId returns this value.
     */
    val itemKey = kind.name + cartId
    /**
     * Only the constructor's checked value seeds this state, and it is observable so bound views
     * follow later changes; it is separate from checked2.
     */
    val checkedState = ObservableBoolean(checked)

    override val itemId: String
        get() = itemKey
}
