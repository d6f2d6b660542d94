/*
 * Lets cart rows derive their view kind from their runtime class. itemId defaults to the kind's
 * name, so rows of one kind share an id unless they override it.
 */
package app.item

import adapter.ViewTypeItem
import app.cart.ui.CartItemViewModel
import cart.CartItemType
import cart.artist.CartArtistItemViewModel
import cart.price.CartPriceItem

interface AttachedItem : ViewTypeItem<CartItemType> {
    override val kind: CartItemType get() = getItemType(this)
    val itemId: String get() = kind.name

    companion object {

        /**
         * Any class not matched here falls back to PRODUCT, the same kind as CartItemViewModel.
         */
        fun getItemType(t: AttachedItem): CartItemType {
            return when (t) {
                is CartItemViewModel -> CartItemType.PRODUCT
                is CartArtistItemViewModel -> CartItemType.ARTIST
                is CartPriceItem -> CartItemType.PRICE
                else -> CartItemType.PRODUCT
            }
        }
    }
}
