/*
 * Address list item whose kind is ADDRESS when the instance is an AddressViewModel2 and ADD_NEW
 * otherwise.
 */
package app.option.ui

import address.AddressViewModel2
import address.ui.AddressListSource
import adapter.ViewTypeItem
import app.notify.ValueListener

class AddressListItem(
    val eventNotifier: ValueListener
) : ViewTypeItem<AddressListSource> {
    override val kind: AddressListSource
        get() = if ((this as Any) is AddressViewModel2) {
            AddressListSource.ADDRESS
        } else {
            AddressListSource.ADD_NEW
        }
}
