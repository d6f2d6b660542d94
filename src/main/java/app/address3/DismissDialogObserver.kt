/*
 * Watches the edit view model's state stream, unwrapping each Event through
 * getContentIfNotHandled, and closes the fragment's confirmation dialog when a state entity
 * arrives.
 */
package app.address3

import androidx.lifecycle.Observer
import event.EventEntity
import app.event.Event
import app.artist.state2.ArtistViewState.ViewModelState

class DismissDialogObserver<T>(private val fragment: AddressEditFragment) : Observer<T> {
    override fun onChanged(value: T) {
        value.also { event ->
            (event as Event<*>?)?.also { contentEvent ->
                contentEvent.getContentIfNotHandled()?.also { eventEntity ->
                    fragment.dispatchDismissEvent(eventEntity as EventEntity)
                }
            }
        }
    }

    private fun AddressEditFragment.dispatchDismissEvent(event: EventEntity) {
        // Only ViewModelState acts; other entities are ignored, and nothing happens while no
        // dialog is held.
        when (event) {
            is ViewModelState -> dialog?.dismiss()
        }
    }
}
