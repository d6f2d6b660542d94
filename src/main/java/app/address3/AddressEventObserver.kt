/*
 * Unwraps each emitted Event, takes its content through getContentIfNotHandled and passes a
 * non-null entity to the fragment's dispatchAddressEvent; null values are skipped.
 */
package app.address3

import androidx.lifecycle.Observer
import app.event.Event

class AddressEventObserver<T>(private val fragment: AddressEditFragment) : Observer<T> {
    override fun onChanged(value: T) {
        value.also { event ->
            (event as Event<*>?)?.also { contentEvent ->
                contentEvent.getContentIfNotHandled()?.also { eventEntity ->
                    fragment.dispatchAddressEvent(eventEntity as event.EventEntity)
                }
            }
        }
    }

}
