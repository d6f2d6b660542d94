/*
 * Cart events form a sealed hierarchy, so a when over CartAction can handle each case. Each event
 * carries only the data it needs.
 */
package order

import app.cart.ui.CartItemViewModel
import cart.artist.CartArtistItemViewModel
import event.EventEntity

sealed class CartAction : EventEntity() {

    internal class CartItemAddedAction(val item: CartArtistItemViewModel) : CartAction();

    class CheckoutAction(val orderProducts: List<CartItemViewModel>, val totalPrice: Double) : CartAction();

    class CartItemsRemovedAction(val cartItemIds: Array<String>) : CartAction();

    class CartItemUpdatedAction(val item: CartItemViewModel) : CartAction();

    class CartRemovedAction(val cartId: String) : CartAction();

    /**
     * It extends EventEntity directly, so it is not a CartAction subtype.
     */
    object CartClearAction : EventEntity();

    class CartOpenAction(val cartId: String) : CartAction();
}
