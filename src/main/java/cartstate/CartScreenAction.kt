/*
 * Cart screen events: an item click, an address selection, or a reset. Only addressId is kept as a
 * property.
 */
package cartstate

import address.AddressViewModel2
import event.EventEntity

sealed class CartScreenAction : EventEntity() {
    class ItemClicked(val item: AddressViewModel2) : CartScreenAction()
    class AddressSelected(val addressId: String, addressAlphaCode: String) : CartScreenAction()
    object Reset : CartScreenAction()
}
