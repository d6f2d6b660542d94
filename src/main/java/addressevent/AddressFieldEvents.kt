package addressevent

import event.EventEntity
import singleselect.SingleSelectViewModel

/**
 * A drop-down field of the address form was clicked; it carries the list to choose from.
 */
sealed class AddressFieldEvents : EventEntity() {
    class FieldClickEvent(val viewModel: SingleSelectViewModel) : AddressFieldEvents()
}
