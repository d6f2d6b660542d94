/*
 * Passes every event's content to the fragment's onState, reading content instead of going through
 * getContentIfNotHandled.
 */
package addressadd

import androidx.lifecycle.Observer
import event.EventEntity as UiEvent
import app.event.Event

class EventObserver<T>(private val fragment: AddressAddFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as Event<*>?)?.content?.onState()
    }

    private fun Any.onState() {
        fragment.onState(this as UiEvent)
    }
}
