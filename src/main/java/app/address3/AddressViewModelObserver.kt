/*
 * Follows AddressEventObserver's path but reads content directly rather than through
 * getContentIfNotHandled, so each delivery with non-null content is dispatched.
 */
package app.address3

import androidx.lifecycle.Observer
import app.event.Event

class AddressViewModelObserver<T>(private val fragment: AddressEditFragment) : Observer<T> {
    override fun onChanged(value: T) {
        value.also { event ->
            (event as Event<*>?)?.also { contentEvent ->
                contentEvent.content?.also { eventEntity ->
                    fragment.dispatchAddressEvent(eventEntity as event.EventEntity)
                }
            }
        }
    }
}
