/*
 * Holds one shipping address row's fields alongside a ValueListener.
 */
package checkout

import app.notify.ValueListener

data class ShippingAddressItemViewModel(
    val addressId: String,
    val recipient: String,
    val address: String,
    val countryCode: String,
    val eventNotifier: ValueListener
)
