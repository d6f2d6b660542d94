/*
 * Passes event content to the fragment's onState only when getContentIfNotHandled returns
 * non-null, unlike EventObserver's direct read.
 */
package addressadd

import androidx.lifecycle.Observer
import event.EventEntity as UiEvent
import app.event.Event

class UiStateObserver<T>(private val fragment: AddressAddFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as Event<*>?)?.getContentIfNotHandled()?.onState()
    }

    private fun Any.onState() {
        fragment.onState(this as UiEvent)
    }
}
