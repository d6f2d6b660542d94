package addressevent

import app.address.FieldViewModel
import event.EventEntity
import singleselect.SingleSelectViewModel

/**
 * Events the address add/edit screens act on: a selection sheet to show, the form rows built for a
 * country, and an address saved.
 */
sealed class AddressListEvents : EventEntity() {
    class ShowConfirmationDialog(val dialogModel: SingleSelectViewModel) : AddressListEvents()
    class AddressListLoaded(val addresses: List<FieldViewModel>) : AddressListEvents()
    object AddressAddEvent : AddressListEvents()
}
